package o;

/**
 * Final subclass of verifyCertificateTransparency that overrides toString, hashCode and equals.
 */
public final class TemporalIntervalCompanion extends verifyCertificateTransparency {
    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
