/*
 * Declares only equals and hashCode overrides and holds no state.
 */
package o;

public final class AudioFocusHelper
{
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
