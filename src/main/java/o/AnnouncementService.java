/*
 * Final class overriding hashCode and equals, both of which throw when called.
 */
package o;

public final class AnnouncementService
{
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(final Object other) {
        throw null;
    }
}
