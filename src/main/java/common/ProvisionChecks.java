package common;

/**
 * Null checks of the generated factories (a @Provides method may not return null): the checks of
 * {@link shared.ProvisionChecks} under this name.
 */
public class ProvisionChecks extends shared.ProvisionChecks {
    protected ProvisionChecks() {
    }
}
