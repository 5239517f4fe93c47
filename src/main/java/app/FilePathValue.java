/*
 * Final class with its own equals and hashCode overrides and no fields.
 */
package app;

public final class FilePathValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
