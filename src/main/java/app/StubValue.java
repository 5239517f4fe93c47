package app;

/**
 * Equality is not supported: both methods throw a NullPointerException.
 */
public final class StubValue
{
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
