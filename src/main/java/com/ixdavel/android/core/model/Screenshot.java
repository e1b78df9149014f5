/*
 * Holds the small and big image URLs of one screenshot, with equality and hashing based on both.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Screenshot {

    @Expose
    @SerializedName("small_url")
    public String smallUrl;

    @Expose
    @SerializedName("big_url")
    public String bigUrl;

    public Screenshot() {
    }

    /**
     * Takes bigUrl first, the reverse of the field order.
     */
    public Screenshot(String bigUrl, String smallUrl) {
        this.bigUrl = bigUrl;
        this.smallUrl = smallUrl;
    }

    /**
     * Reuses hashCode, so equal screenshots share an id, while distinct ones may still collide.
     */
    public int internalId() {
        return hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Screenshot)) return false;

        Screenshot that = (Screenshot) o;

        if (bigUrl != null ? !bigUrl.equals(that.bigUrl) : that.bigUrl != null) return false;
        return smallUrl != null ? smallUrl.equals(that.smallUrl) : that.smallUrl == null;

    }

    /**
     * Combines both URLs with the usual factor of 31: with bigUrl null and smallUrl "a", the
     * result is 31 × 0 + 97 = 97.
     */
    @Override
    public int hashCode() {
        int result = bigUrl != null ? bigUrl.hashCode() : 0;
        result = 31 * result + (smallUrl != null ? smallUrl.hashCode() : 0);
        return result;
    }
}
