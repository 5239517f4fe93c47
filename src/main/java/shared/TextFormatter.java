package shared;

/**
 * The provision check of {@link ProvisionChecks} in the form that some generated factories call: the
 * value is passed back once it is known not to be null.
 */
public final class TextFormatter extends ProvisionChecks {
    private TextFormatter() {
    }

    public static <T> T format(T value) {
        return checkProvided(value);
    }

    /** The same check, in the form that the op payment confirmation calls on the text it reads. */
    public static <T> T sanitize(T value) {
        return checkProvided(value);
    }
}
