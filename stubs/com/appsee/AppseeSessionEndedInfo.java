// Stand-in for the Appsee SDK's AppseeSessionEndedInfo.
package com.appsee;

public class AppseeSessionEndedInfo {
}
