package o;

public final class RiskParameters {
    /**
     * Both hashCode and equals throw NullPointerException on every call.
     */
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        throw null;
    }
}
