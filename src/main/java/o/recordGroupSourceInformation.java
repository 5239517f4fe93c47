/*
 * Mutable pair of doubles named real and imaginary. Besides the instance getters, the static
 * accessors let other code read and overwrite the private fields in place. equals and hashCode
 * both depend on the current values, so changing an instance while it sits in a hash-based
 * collection breaks lookups.
 */
package o;

public final class recordGroupSourceInformation {
    private double imaginary;
    private double real;

    public recordGroupSourceInformation(double d, double d2) {
        this.real = d;
        this.imaginary = d2;
    }

    public static final double realOf(recordGroupSourceInformation information) {
        return information.real;
    }

    public static final void setReal(recordGroupSourceInformation information, double value) {
        information.real = value;
    }

    public static final void setImaginary(recordGroupSourceInformation information, double value) {
        information.imaginary = value;
    }

    public static final double imaginaryOf(recordGroupSourceInformation information) {
        return information.imaginary;
    }

    public final double getReal() {
        return this.real;
    }

    public final double getImaginary() {
        return this.imaginary;
    }

    @Override
    public String toString() {
        return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ')';
    }

    @Override
    public int hashCode() {
        // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently. This matches
        // equals, which also tells them apart. The multiply may overflow and wrap, which is
        // harmless for a hash.
        return (Double.hashCode(this.real) * 31) + Double.hashCode(this.imaginary);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof recordGroupSourceInformation)) {
            return false;
        }
        recordGroupSourceInformation recordgroupsourceinformation = (recordGroupSourceInformation) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Because of
        // that, (NaN, 0.0) equals itself, which == on doubles would deny.
        return Double.compare(this.real, recordgroupsourceinformation.real) == 0 && Double.compare(this.imaginary, recordgroupsourceinformation.imaginary) == 0;
    }
}
