/*
 * Gives a list of RedeemedGift entries its own class type and adds no members.
 */
package com.ixdavel.android.core.model;

import java.util.ArrayList;

public class RedeemedGifts extends ArrayList<RedeemedGift> {
}
