package com.ixdavel.android.core.model;

import java.util.ArrayList;

/**
 * A concrete list type lets Gson read a JSON array of vendors without a TypeToken.
 */
public class GiftVendors extends ArrayList<GiftVendor> {
}
