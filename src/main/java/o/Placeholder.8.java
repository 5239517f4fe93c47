package o;

public final class Placeholder {
    /**
     * Always throws NullPointerException, so instances can't be hashed or compared.
     */
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
