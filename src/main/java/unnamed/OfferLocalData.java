/*
 * A plain mutable record for one locally tracked offer. Its seven fields map one-to-one onto the
 * offer_local_data columns that the DAO binds and reads, and that the migration inserts write.
 * toTimedOfferRound turns it into a pending TimedOfferRound that lasts one day from the moment of
 * the call.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OfferLocalData {

    /**
     * The annotation is only a lint hint. The field starts as null, and the DAO binds NULL if it
     * is still unset.
     */
    @NonNull
    private String publicIdentifier;
    private String latestUrl;
    private boolean internalClicked;
    /**
     * Null means no click was recorded. Otherwise the value is stored as epoch milliseconds and
     * turned back into a Date by DateConverter.toDate when read.
     */
    private Date firstClick;
    private String packageId;
    private String appName;
    private String iconUrl;

    public String getPublicIdentifier() {
        return publicIdentifier;
    }

    public void setPublicIdentifier(@NonNull String publicIdentifier) {
        this.publicIdentifier = publicIdentifier;
    }

    public String getLatestUrl() {
        return latestUrl;
    }

    public void setLatestUrl(String latestUrl) {
        this.latestUrl = latestUrl;
    }

    public boolean isInternalClicked() {
        return internalClicked;
    }

    public void setInternalClicked(boolean internalClicked) {
        this.internalClicked = internalClicked;
    }

    public Date getFirstClick() {
        return firstClick;
    }

    public void setFirstClick(Date firstClick) {
        this.firstClick = firstClick;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Only the app name, icon URL and package id are copied. publicIdentifier, latestUrl,
     * internalClicked and firstClick are not carried over, and goals starts as a new empty list.
     */
    public TimedOfferRound toTimedOfferRound() {
        TimedOfferRound offerRound = new TimedOfferRound();
        offerRound.name = getAppName();
        offerRound.iconUrl = getIconUrl();
        offerRound.goals  = new ArrayList<>();
        offerRound.startAt = new Date();
        // startAt and endAt each read the clock separately, so endAt minus startAt is 86,400,000
        // ms (TimeUnit.DAYS.toMillis(1)) plus any time that passed between the two reads.
        offerRound.endAt = new Date(new Date().getTime() + TimeUnit.DAYS.toMillis(1));
        offerRound.pending = true;
        offerRound.packageId = getPackageId();

        return offerRound;
    }
}
