package com.ixdavel.android.core.model;

/**
 * One entry of an ad break's "adtags" list; nothing reads its fields.
 */
public class AdTag {
}
