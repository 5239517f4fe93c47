package shared;

/**
 * The provision check of {@link ProvisionChecks} in the form that some generated factories call: the
 * value is passed back once it is known not to be null.
 */
public final class StringSanitizer extends ProvisionChecks {
    private StringSanitizer() {
    }

    public static <T> T sanitize(T value) {
        return checkProvided(value);
    }
}
