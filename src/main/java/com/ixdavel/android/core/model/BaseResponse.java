package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The envelope of every server answer: the payload in {@code data}, and what went wrong in {@code errors}.
 */
public class BaseResponse<T> {

    @Expose
    @SerializedName("data")
    public T data;

    @Expose
    @SerializedName("errors")
    public List<Error> errors;

    public BaseResponse() {
    }

    public BaseResponse(T data) {
        this.data = data;
    }
}
