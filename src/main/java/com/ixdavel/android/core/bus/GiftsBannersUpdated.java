/*
 * Event with no fields or constructor; only its type carries the signal.
 */
package com.ixdavel.android.core.bus;

public class GiftsBannersUpdated {
}
