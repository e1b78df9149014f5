// Stand-in for the Appsee SDK's AppseeSessionStartedInfo.
package com.appsee;

public class AppseeSessionStartedInfo {
}
