/*
 * Two app-wide constants: the app scheme string and the default for the TV tab.
 */
package com.ixdavel.android.app.core;

public class IxdavelAppConstants {
	public static final String APP_SCHEME = "freemyapps";
	public static final boolean TV_TAB_DEFAULT = true;
}
