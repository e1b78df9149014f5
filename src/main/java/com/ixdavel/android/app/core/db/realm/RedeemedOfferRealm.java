/*
 * Realm model for one redeemed offer, holding its display data, redemption time, status text and a
 * numeric value. It declares no primary key, so rows cannot be fetched or updated by key, and
 * identical offers can be stored more than once.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.Date;

/***************************************** BASIC PROPERTIES *****************************************/
@RealmClass
public class RedeemedOfferRealm implements RealmModel {

    private String iconClass;
    private String iconUrl;
    private String name;
    private Date redeemDate;
    /**
     * Free-form status string; no set of allowed values is enforced here.
     */
    private String status;
    /**
     * Whole-number value; its unit is not fixed by this class.
     */
    private long value;

    /************************************** GETTERS AND SETTERS *************************************/
    public String getIconClass() {
        return iconClass;
    }

    public void setIconClass(String iconClass) {
        this.iconClass = iconClass;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getRedeemDate() {
        return redeemDate;
    }

    public void setRedeemDate(Date redeemDate) {
        this.redeemDate = redeemDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
