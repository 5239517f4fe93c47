/*
 * Splits the low byte of an int into its top three bits (mask 224) and low five bits (mask 31).
 */
package o;

public final class InitialByte {
    private final byte additionalInfo;
    private final byte majorBits;

    InitialByte(int n) {
        this.majorBits = (byte)(n & 224);
        this.additionalInfo = (byte)(n & 31);
    }

    public final int majorType() {
        // Masking with 7 undoes the sign spread of the byte shift, so stored -32 gives 7.
        return this.majorBits >> 5 & 7;
    }

    public final byte rawMajor() {
        return this.majorBits;
    }

    public final byte rawAdditional() {
        return this.additionalInfo;
    }
}
