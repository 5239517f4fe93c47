package shared;

/** The null checks of {@link ProvisionChecks} under the name that some generated factories use. */
public final class ProvidesChecks extends ProvisionChecks {
    private ProvidesChecks() {
    }
}
