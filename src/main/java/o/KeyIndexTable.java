/*
 * Fills a seven-entry switch table when the class loads, giving each slot a case number from 1 to
 * 7 in a fixed permutation. Each store catches NoSuchFieldError on its own, so one failed store
 * cannot stop the rest.
 */
package o;

final class KeyIndexTable {

  // Switch lookup table indexed by MethodToInvoke ordinals.
  static final int[] indexes;

  static {
    // Touching values() makes the enum class load before the table is filled.
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
    indexes = new int[7];

    try {
      indexes[3] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      indexes[4] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      indexes[2] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      indexes[5] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      indexes[6] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      indexes[0] = 6;
    } catch (NoSuchFieldError e) {
    }

    try {
      indexes[1] = 7;
    } catch (NoSuchFieldError e) {
    }

  }
}
