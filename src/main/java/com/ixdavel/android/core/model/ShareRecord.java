/*
 * Plain holder for one share entry: name, icon URL, amount, date and a pending flag, all set by
 * the single constructor.
 */
package com.ixdavel.android.core.model;

import java.util.Date;

public class ShareRecord {
    public String name;
    public String iconUrl;
    public int amount;
    public Date date;
    public boolean isPending;

    public ShareRecord(String name, String iconUrl, int amount, Date date, boolean isPending) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.amount = amount;
        this.date = date;
        this.isPending = isPending;
    }
}
