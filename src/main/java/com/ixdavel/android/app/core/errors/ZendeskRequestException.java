package com.ixdavel.android.app.core.errors;

import com.zendesk.service.ErrorResponse;

/**
 * Exception describing error from Zendesk. Thrown when Zendesk request failed
 */
public class ZendeskRequestException extends Exception {

    /**
     * Kept exactly as the caller passed it; the constructor does no null check.
     */
    private final ErrorResponse errorResponse;

    public ZendeskRequestException(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }
}
