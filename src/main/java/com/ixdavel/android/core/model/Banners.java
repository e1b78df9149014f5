package com.ixdavel.android.core.model;

import java.util.ArrayList;

/**
 * A named list subclass gives Gson a concrete element type for a JSON array of banners, without a
 * TypeToken.
 */
public class Banners extends ArrayList<Banner> {
}
