package domain;

/**
 * The log value that {@link ApiEventEncoder} writes (field api).
 */
public final class ApiEvent {
}
