/*
 * Produces the SHA-1 digest of a string's UTF-8 bytes as 40 lowercase hex characters. Any failure,
 * including a null input, is printed and yields null.
 */
package com.brarevio.internal.util;

import java.security.MessageDigest;

public class Encrypt {
  /** Hashes a string with SHA-1 and returns it as lowercase hex, or null on failure. */
  public static String sha1(String toHash) {
    String hash = null;

    try {
      MessageDigest md = MessageDigest.getInstance("SHA-1");
      byte[] bytes = toHash.getBytes("UTF-8");
      md.update(bytes, 0, bytes.length);
      bytes = md.digest();

      hash = convertToHex(bytes);
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }

    return hash;
  }

  private static String convertToHex(byte[] data) {
    StringBuilder buf = new StringBuilder();

    for (byte b : data) {
      // Each byte gives two characters, high nibble first. For 0xAF the sign-extended shift still
      // masks to 10, giving 'a', and then the low nibble 15 gives 'f'.
      int halfbyte = (b >>> 4) & 0x0F;
      int two_halfs = 0;
      do {
        buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte) : (char)
          ('a' + (halfbyte - 10)));
        halfbyte = b & 0x0F;
      } while (two_halfs++ < 1);
    }
    return buf.toString();
  }
}
