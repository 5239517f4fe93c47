package o;

/**
 * The log value that {@link ApiEncoder} writes (fields api).
 */
public final class ApiInfo {
}
