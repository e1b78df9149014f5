package com.ixdavel.android.core.model;

import java.util.ArrayList;

/**
 * A concrete list type lets Gson read a JSON array of history records without a TypeToken.
 */
public class History extends ArrayList<HistoryRecord> {
}
