package shared;

/**
 * The provision check of {@link ProvisionChecks} in the form that some generated factories call: the
 * value is passed back once it is known not to be null.
 */
public final class StringTransformer extends ProvisionChecks {
    private StringTransformer() {
    }

    public static <T> T transform(T value) {
        return checkProvided(value);
    }
}
