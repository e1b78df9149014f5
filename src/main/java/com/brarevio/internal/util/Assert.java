/*
 * Throws a RuntimeException when a condition is false, or, through classpath, when a named class
 * cannot be loaded; in that case the lookup failure is wrapped with the caller's message.
 */
package com.brarevio.internal.util;

import android.support.annotation.NonNull;

/** Helper functions for doing asserts */
public class Assert {
  public static void test(boolean cond, @NonNull String message) {
    if (!cond) {
      throw new RuntimeException("Assertion Failed: " + message);
    }
  }

  public static void classpath(@NonNull String classname, @NonNull String message) {
    try {
      test(Class.forName(classname) != null, message);
    } catch (ClassNotFoundException ex) {
      throw new RuntimeException(message, ex);
    }
  }
}
