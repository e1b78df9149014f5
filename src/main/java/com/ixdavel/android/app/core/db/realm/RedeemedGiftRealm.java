/*
 * Realm model for one redeemed gift, stored with Realm's annotations and the RealmModel interface
 * rather than by extending a Realm base class. Two groups of fields share the record: private core
 * properties reached only through accessors, and public detail fields that also have getters and
 * setters. The id field is the primary key, so Realm keeps at most one stored gift per id.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/***************************************** BASIC PROPERTIES *****************************************/
@RealmClass
public class RedeemedGiftRealm implements RealmModel {

    /**
     * Realm matches rows by this key, so two gifts with the same id cannot be stored side by side;
     * an insert-or-update with a known id replaces the existing row.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String iconUrl;
    private Date redeemDate;
    /**
     * Price in credits as a whole number, kept apart from the fractional dollar price further
     * down.
     */
    private long creditsPrice;

    /******************************************* ALL DATA *******************************************/
    public String backgroundColor;
    /**
     * These public fields are persisted like the private ones; each also has a getter and setter
     * below that read and write the same field.
     */
    public double usdPrice;
    public String instructions;
    public String code;
    public String codeUrl;
    /**
     * Stored as a plain string; nothing here checks or formats it.
     */
    public String pin;
    public String redemptionMethod;
    public String vendorUrl;
    public String vendor;

    /************************************** GETTERS AND SETTERS *************************************/

    /***************************************** BASIC PROPERTIES *****************************************/
    public long getCreditsPrice() {
        return creditsPrice;
    }

    public void setCreditsPrice(long creditsPrice) {
        this.creditsPrice = creditsPrice;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {   this.backgroundColor = backgroundColor;    }

    public double getUsdPrice() {    return usdPrice;    }

    public void setUsdPrice(double usdPrice) {  this.usdPrice = usdPrice;   }

    public String getInstructions() {    return instructions;  }

    public void setInstructions(String instructions) { this.instructions = instructions;   }

    public String getCode() {    return code;   }

    public void setCode(String code) {  this.code = code;   }

    public String getCodeUrl() {    return codeUrl;  }

    public void setCodeUrl(String codeUrl) {    this.codeUrl = codeUrl; }

    public String getPin() {    return pin;    }

    public void setPin(String pin) {    this.pin = pin;   }

    public String getRedemptionMethod() {    return redemptionMethod;   }

    public void setRedemptionMethod(String redemptionMethod) {  this.redemptionMethod = redemptionMethod;  }

    public String getVendorUrl() {  return vendorUrl;   }

    public void setVendorUrl(String vendorUrl) {    this.vendorUrl = vendorUrl; }

    public String getVendor() { return vendor;  }

    public void setVendor(String vendor) {  this.vendor = vendor;  }

}
