/*
 * Decodes the two-, three- and four-byte UTF-8 forms into UTF-16 chars, writing into the caller's
 * array at the given index. It throws zzko for malformed input. As signed bytes, continuation
 * bytes are -128..-65, so any byte above -65 is treated as a non-continuation.
 */
package o;

final class Utf8Checks {
  // Decodes a three-byte sequence, rejecting overlong and surrogate forms.
  static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int index)
      throws com.google.android.gms.internal.measurement.zzko {
    // lead ends up equal to first in every case. If first is 0xE0, second must be at least 0xA0 to
    // reject overlong forms. If first is 0xED, second must be below 0xA0 to reject surrogates. For
    // example, E2 82 AC gives (2<<12)|(2<<6)|0x2C = 0x20AC.
    byte lead = -19;
    byte checked = -32;
    if (!isNotContinuation(second)) {
      if (first == -32) {
        if (second < -96) {
          throw com.google.android.gms.internal.measurement.zzko.RemoteActionCompatParcelizer();
        }
      } else {
        checked = first;
      }
      if (checked == -19) {
        if (second >= -96) {
          throw com.google.android.gms.internal.measurement.zzko.RemoteActionCompatParcelizer();
        }
      } else {
        lead = checked;
      }
      if (!isNotContinuation(third)) {
        out[index] = (char) ((lead & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
        return;
      }
    }
    throw com.google.android.gms.internal.measurement.zzko.RemoteActionCompatParcelizer();
  }

  // Decodes a four-byte sequence into a surrogate pair.
  static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int index)
      throws com.google.android.gms.internal.measurement.zzko {
    // The shifted-sum test rejects leads that would be overlong or exceed U+10FFFF.
    if (isNotContinuation(second) || (first << 28) + (second + 112) >> 30 != 0
        || isNotContinuation(third) || isNotContinuation(fourth)) {
      throw com.google.android.gms.internal.measurement.zzko.RemoteActionCompatParcelizer();
    }
    int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
    // 55232 is 0xD800 minus 0x40, which removes the 0x10000 offset. For example, U+1F600 gives
    // 0x7D + 55232 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
    out[index] = (char) ((codePoint >>> 10) + 55232);
    out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
  }

  static void decodeTwoBytes(byte first, byte second, char[] out, int index)
      throws com.google.android.gms.internal.measurement.zzko {
    // A lead byte below 0xC2 (-62) would be an overlong encoding of a value under 0x80.
    if (first < -62 || isNotContinuation(second)) {
      throw com.google.android.gms.internal.measurement.zzko.RemoteActionCompatParcelizer();
    }
    out[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
  }

  static boolean isNotContinuation(byte b) {
    return b > (byte) 0xBF;
  }

  /**
   * Non-negative signed bytes are exactly 0x00..0x7F.
   */
  static boolean isAscii(byte b) {
    return b >= 0;
  }
}
