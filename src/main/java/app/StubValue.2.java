package app;

public final class StubValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object earth) {
        throw null;
    }
}
