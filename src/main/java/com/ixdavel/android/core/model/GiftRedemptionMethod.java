package com.ixdavel.android.core.model;

public enum GiftRedemptionMethod {

    CODE,
    PIN,
    CODE_AND_PIN,
    PIN_AND_CODE_URL,
    CODE_URL,
    CODE_AND_VENDOR_URL,
    UNKNOWN;

    /**
     * UNKNOWN maps to "Unknown", which fromKey does not list but still turns back into UNKNOWN.
     */
    public String toKey() {
        switch (this) {
            case CODE: return "Code";
            case PIN: return "PIN";
            case CODE_AND_PIN: return "Code and PIN";
            case PIN_AND_CODE_URL: return "PIN and Code URL";
            case CODE_URL: return "Code URL";
            case CODE_AND_VENDOR_URL: return "Code and Vendor URL";
            default: return "Unknown";
        }
    }

    /**
     * Inverse of toKey for the six known keys; matching is exact and case-sensitive, and null or
     * any other value gives UNKNOWN.
     */
    public static GiftRedemptionMethod fromKey(String value) {
        if ("Code".equals(value)) return CODE;
        if ("PIN".equals(value)) return PIN;
        if ("Code and PIN".equals(value)) return CODE_AND_PIN;
        if ("PIN and Code URL".equals(value)) return PIN_AND_CODE_URL;
        if ("Code URL".equals(value)) return CODE_URL;
        if ("Code and Vendor URL".equals(value)) return CODE_AND_VENDOR_URL;
        return UNKNOWN;
    }
}
