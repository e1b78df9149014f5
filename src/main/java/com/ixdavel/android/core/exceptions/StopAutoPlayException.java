/*
 * Checked exception with no message or fields; only its type is meaningful.
 */
package com.ixdavel.android.core.exceptions;

public class StopAutoPlayException extends Exception {
}
