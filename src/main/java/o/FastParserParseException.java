/*
 * Declares a final class that overrides both equals and hashCode.
 */
package o;

public final class FastParserParseException {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
