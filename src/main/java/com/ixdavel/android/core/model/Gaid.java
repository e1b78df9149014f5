package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gaid {

    @Expose
    @SerializedName("gaid")
    public String gaid;

    @Expose
    @SerializedName("optOut")
    public boolean optOut;

    @Expose
    @SerializedName("status")
    public String status;

    public Gaid() {
    }

    public Gaid(String gaid, boolean optOut, String status) {
        this.gaid = gaid;
        this.optOut = optOut;
        this.status = status;
    }

    public Gaid(Gaid other) {
        this.gaid = other.gaid;
        this.optOut = other.optOut;
        this.status = other.status;
    }

    /**
     * Equality covers all three fields; a null gaid or status equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Gaid)) return false;

        Gaid gaid1 = (Gaid) o;

        if (optOut != gaid1.optOut) return false;
        if (gaid != null ? !gaid.equals(gaid1.gaid) : gaid1.gaid != null) return false;
        return status != null ? status.equals(gaid1.status) : gaid1.status == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, so equal Gaid values hash alike; keep the two in
        // sync.
        int result = gaid != null ? gaid.hashCode() : 0;
        result = 31 * result + (optOut ? 1 : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }
}
