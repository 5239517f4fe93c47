package o;

/**
 * One boolean flag: whether events are logged together with their bundle (implemented by
 * {@link CrowdinLayoutInflater} and read through {@link CrowdinContextWrapperCompanion}).
 */
public interface LogEventFlag {
    boolean isEnabled();
}
