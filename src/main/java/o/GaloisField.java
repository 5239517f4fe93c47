/*
 * Does arithmetic in a binary finite field of the given size: addition is XOR, and multiplication,
 * inverse and log go through a pair of exponent and log tables. The constructor builds both tables
 * from the reduction polynomial, then makes shared constant polynomials for 0 and 1.
 * buildPolynomial hands these to callers, and a coefficient of zero gets the shared zero. The
 * static constants are ready-made fields, and each of the two aliases points at the same instance
 * as its target.
 */
package o;

public final class GaloisField {
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_301_ALIAS = FIELD_301;
    public static final GaloisField FIELD_67_ALIAS = FIELD_67;
    private final int[] expTable;
    private final int generatorBase;
    private final int[] logTable;
    private final GaloisPolynomial oneElement;
    private final int primitivePolynomial;
    private final int size;
    private final GaloisPolynomial zeroElement;

    public GaloisField(int n, int n2, int n3) {
        this.primitivePolynomial = n;
        this.size = n2;
        this.generatorBase = n3;
        this.expTable = new int[n2];
        this.logTable = new int[n2];
        // Powers of the generator, reduced by the primitive polynomial.
        for (int i = 1, j = 0; j < n2; ++j) {
            this.expTable[j] = i;
            i <<= 1;
            if (i >= n2) {
                i = (i ^ n) & (n2 - 1);
            }
        }
        // Only the first size - 1 powers are indexed, so logTable[0] is never written and stays 0;
        // log and inverse reject 0 before reading it.
        for (n = 0; n < n2 - 1; ++n) {
            this.logTable[this.expTable[n]] = n;
        }
        this.zeroElement = new GaloisPolynomial(this, new int[]{0});
        this.oneElement = new GaloisPolynomial(this, new int[]{1});
    }

    /**
     * In characteristic two, adding and subtracting are both XOR.
     */
    static int add(int n, int n2) {
        return n ^ n2;
    }

    GaloisPolynomial buildPolynomial(int n, int n2) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the shared zero polynomial, whatever degree was asked for;
        // otherwise the coefficient sits at index 0 of an array of length degree + 1, with the
        // rest zeros.
        if (n2 == 0) {
            return this.zeroElement;
        }
        int[] nArray = new int[n + 1];
        nArray[0] = n2;
        return new GaloisPolynomial(this, nArray);
    }

    int exp(int n) {
        return this.expTable[n];
    }

    public int getGeneratorBase() {
        return this.generatorBase;
    }

    public int getSize() {
        return this.size;
    }

    int inverse(int n) {
        if (n == 0) {
            throw new ArithmeticException();
        }
        // Picks the power whose exponent added to log(n) gives size - 1, the order of the nonzero
        // elements. Example: inverse(1) reads expTable[size - 1].
        return this.expTable[this.size - this.logTable[n] - 1];
    }

    int log(int n) {
        if (n == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[n];
    }

    int multiply(int n, int n2) {
        if (n == 0) return 0;
        if (n2 == 0) return 0;
        int[] nArray = this.expTable;
        int[] nArray2 = this.logTable;
        int n3 = nArray2[n];
        n = nArray2[n2];
        // The exponents are summed modulo size - 1 because the powers of the generator repeat with
        // that period.
        return nArray[(n3 + n) % (this.size - 1)];
    }

    @Override
    public String toString() {
        // For FIELD_19 this gives "GF(0x13,16)".
        StringBuilder stringBuilder = new StringBuilder().append("GF(0x").append(Integer.toHexString(this.primitivePolynomial)).append(',');
        return stringBuilder.append(this.size).append(')').toString();
    }

    GaloisPolynomial getZeroElement() {
        return this.zeroElement;
    }

    GaloisPolynomial getOneElement() {
        return this.oneElement;
    }
}
