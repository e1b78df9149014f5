/*
 * A named ArrayList of RedeemedOffer, so a JSON array of offers has a concrete type.
 */
package com.ixdavel.android.core.model;

import java.util.ArrayList;

public class RedeemedOffers extends ArrayList<RedeemedOffer> {
}
