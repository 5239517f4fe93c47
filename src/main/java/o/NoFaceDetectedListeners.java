package o;

/**
 * Final class that overrides hashCode and equals and declares no fields.
 */
public final class NoFaceDetectedListeners {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
