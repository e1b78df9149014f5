/*
 * An empty class with no state, so only its type can tell its instances apart.
 */
package com.ixdavel.android.core.bus;

public class DeviceProfileUpdated {

}
