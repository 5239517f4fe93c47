package o;

final class Murmur3Hash {
    // MurmurHash3 32-bit mixing step for a single key block
    static int mix(int i) {
        return (int) (((long) Integer.rotateLeft((int) (((long) i) * -862048943), 15)) * 461845907);
    }
}
