package com.ixdavel.android.core.model;

public class ClickableOffer implements Clickable {

    public Offer offer;

    public ClickableOffer(Offer offer) {
        this.offer = offer;
    }

    @Override
    public String id() {
        return offer.publicIdentifier;
    }

    @Override
    public boolean shouldBeClicked() {
        // Only timed offers whose source is exactly "third_party" qualify, and only until
        // internalClicked is set.
        return offer.type == OfferType.TIMED
                && "third_party".equals(offer.source)
                && !offer.internalClicked;
    }

    @Override
    public String url() {
        return offer.clickUrl;
    }

    @Override
    public String packageId() {
        return offer.packageIdentifier;
    }

    @Override
    public String name() {
        return offer.appName;
    }

    @Override
    public String digest() {
        // The bare public identifier, so the digest is stable across calls, unlike
        // CheckOfferData's minute-based one.
        return id();
    }

    @Override
    public CheckMode checkMode() {
        return offer.checkMode;
    }

    @Override
    public String clickParameter() {
        return "cache_request";
    }

    @Override
    public String getFinalClassName() {
        return "ClickableOffer";
    }

}
