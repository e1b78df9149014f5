// Stand-in for the Appsee SDK's AppseeSessionStartingInfo.
package com.appsee;

public class AppseeSessionStartingInfo {
}
