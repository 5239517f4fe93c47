package shared;

/** The provision checks of {@link ProvisionChecks} under the name that some generated factories use. */
public final class StringCleaner extends ProvisionChecks {
    private StringCleaner() {
    }
}
