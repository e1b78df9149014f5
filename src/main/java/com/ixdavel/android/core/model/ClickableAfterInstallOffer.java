package com.ixdavel.android.core.model;

public class ClickableAfterInstallOffer implements Clickable {

    public Offer offer;

    public ClickableAfterInstallOffer(Offer offer) {
        this.offer = offer;
    }

    @Override
    public String id() {
        return offer.publicIdentifier;
    }

    @Override
    public boolean shouldBeClicked() {
        // Unlike ClickableOffer, this ignores internalClicked, so the offer stays eligible after
        // an earlier click.
        return offer.type == OfferType.TIMED &&
                "third_party".equals(offer.source);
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
        // The "-after-install" suffix keeps this digest distinct from ClickableOffer's plain id
        // for the same offer.
        return id() + "-after-install";
    }

    @Override
    public CheckMode checkMode() {
        // Always throws; callers must not ask this type for a check mode.
        throw new IllegalArgumentException("ClickableAfterInstallOffer should be clicked directly, disregard it's checkMode");
    }

    @Override
    public String clickParameter() {
        return "after_install_request";
    }

    @Override
    public String getFinalClassName() {
        return "ClickableAfterInstallOffer";
    }

}
