// Stand-in for the Batch SDK's FailReason: why a Batch request failed.
package com.batch.android;

public enum FailReason {
    NETWORK_ERROR,
    UNEXPECTED_ERROR
}
