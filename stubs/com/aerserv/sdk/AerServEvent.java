// Stand-in for the AerServ SDK's AerServEvent: what an ad reports to its listener.
package com.aerserv.sdk;

public enum AerServEvent {
    AD_LOADED,
    AD_FAILED,
    AD_COMPLETED,
    AD_DISMISSED
}
