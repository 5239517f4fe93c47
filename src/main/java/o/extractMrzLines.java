package o;

/**
 * Flag definitions of this package. Its suppliers read {@link #getActivityResultRegistry} first,
 * which makes sure this class is initialized before they fetch a flag value.
 */
public final class extractMrzLines {
    /**
     * Shared holder of the flag definitions; it stays null until it is set.
     */
    static MRZValidatorCompanion getActivityResultRegistry;

    private extractMrzLines() {
    }
}
