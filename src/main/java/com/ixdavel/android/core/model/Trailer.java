/*
 * Declares a class with no fields or methods, so instances carry no state.
 */
package com.ixdavel.android.core.model;

public class Trailer {

}
