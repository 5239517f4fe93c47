/*
 * A final class with no state of its own that overrides equals and hashCode.
 */
package o;

public final class ResourceParserCompanion
{
    @Override
    public final int hashCode() {
        throw null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
}
