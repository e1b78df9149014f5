/*
 * Plain holder for an install offer's display data and reward, with no JSON annotations.
 */
package com.ixdavel.android.core.model;

public class InstallOffer {
    public String name;
    public String description;
    public double size;
    public String iconUrl;
    public int rewardedCredits;

    public InstallOffer() {
    }

    /**
     * Takes size last, after rewardedCredits, which differs from the field order.
     */
    public InstallOffer(String name, String description, String iconUrl, int rewardedCredits, double size) {
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.rewardedCredits = rewardedCredits;
        this.size = size;
    }
}
