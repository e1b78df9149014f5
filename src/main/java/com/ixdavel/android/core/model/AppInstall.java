package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class AppInstall {

    @Expose
    public String packageId;

    /**
     * Has no JSON adapter, so this date uses Gson's default date handling, unlike the ISO 8601
     * fields in other models.
     */
    @Expose
    public Date installDate;
}
