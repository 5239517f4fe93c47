package o;

/**
 * Spreads the bits of a key's hash code (null hashes to 0) so that the low bits used as a
 * bucket index depend on all of them.
 */
final class HashSmearer {
    private static final long C1 = 0xcc9e2d51L;
    private static final int C2 = 0x1b873593;

    private HashSmearer() {
    }

    static int smear(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return C2 * Integer.rotateLeft((int) (hashCode * C1), 15);
    }
}
