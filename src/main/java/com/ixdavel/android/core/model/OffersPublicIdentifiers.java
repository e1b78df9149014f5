/*
 * Wraps a list of offer public identifiers under the public_identifiers key; the constructor
 * stores the given list without copying it.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersPublicIdentifiers {
    @Expose @SerializedName("public_identifiers")
    public List<String> publicIdentifiers;

    public OffersPublicIdentifiers(List<String> publicIdentifiers) {
        this.publicIdentifiers = publicIdentifiers;
    }
}
