/*
 * Scrambles hash codes by multiplying, rotating left 15 bits and multiplying; null hashes to 0.
 */
package o;

final class HashCodes {
  static int hashOf(Object obj) {
    return mix(obj == null ? 0 : obj.hashCode());
  }

  static int mix(int i) {
    return Integer.rotateLeft((int) (i * (-862048943)), 15) * 461845907;
  }
}
