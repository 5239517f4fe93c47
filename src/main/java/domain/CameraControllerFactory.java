/*
 * Both hashCode and equals throw a NullPointerException on every call, because they throw null.
 */
package domain;

public final class CameraControllerFactory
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
