package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GiftGroup {

    @Expose
    public String groupId;

    @Expose
    public int order;

    /**
     * Starts empty rather than null, so callers can add vendors straight away.
     */
    @Expose
    public List<GiftVendor> giftVendors = new ArrayList<>();
}
