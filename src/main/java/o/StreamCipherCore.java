/*
 * Runs the ChaCha core on a 16-int state: setup loads the constants and a 256-bit key, and rounds
 * scrambles the state in place.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

final class StreamCipherCore {
  // "expand 32-byte k" in ASCII
  private static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

  /**
   * Rotates left because shift counts use only the low five bits, so a distance of -12 acts as 20.
   */
  private static int rotate(int value, int distance) {
    return (value >>> (-distance)) | (value << distance);
  }

  /**
   * Fills state[0..3] with the constants and state[4..11] with key[0..7], leaving later slots
   * untouched.
   */
  static void setup(int[] state, int[] key) {
    int[] constants = CONSTANTS;
    System.arraycopy(constants, 0, state, 0, constants.length);
    System.arraycopy(key, 0, state, constants.length, 8);
  }

  static void rounds(int[] state) {
    // Ten passes of column quarter rounds followed by diagonal ones make 20 rounds.
    for (int i = 0; i < 10; i++) {
      quarterRound(state, 0, 4, 8, 12);
      quarterRound(state, 1, 5, 9, 13);
      quarterRound(state, 2, 6, 10, 14);
      quarterRound(state, 3, 7, 11, 15);
      quarterRound(state, 0, 5, 10, 15);
      quarterRound(state, 1, 6, 11, 12);
      quarterRound(state, 2, 7, 8, 13);
      quarterRound(state, 3, 4, 9, 14);
    }
  }

  // ChaCha quarter round: add, xor and rotate by 16, 12, 8 and 7
  static void quarterRound(int[] state, int a, int b, int c, int d) {
    state[b] = rotate((state[c] = (state[d] = rotate((state[a] = (state[b] = rotate((state[c] = (state[d] = rotate((state[a] += state[b]) ^ state[d], 16)) + state[c]) ^ state[b], 12)) + state[a]) ^ state[d], 8)) + state[c]) ^ state[b], 7);
  }

  static int[] toIntArray(byte[] bytes) {
    // Reads four bytes per int and drops any remainder, so 16 bytes give 4 ints.
    IntBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
    int[] ints = new int[buffer.remaining()];
    buffer.get(ints);
    return ints;
  }
}
