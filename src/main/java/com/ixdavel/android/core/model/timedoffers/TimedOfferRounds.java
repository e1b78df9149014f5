/*
 * Gson model wrapping the list of timed offer rounds under offers; the no-argument constructor
 * leaves the list null.
 */
package com.ixdavel.android.core.model.timedoffers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimedOfferRounds {

    public TimedOfferRounds(List<TimedOfferRound> offerRounds) {
        this.offerRounds = offerRounds;
    }

    public TimedOfferRounds() {
    }

    @Expose
    @SerializedName("offers")
    public List<TimedOfferRound> offerRounds;
}
