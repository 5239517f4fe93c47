/*
 * Three logging settings, declared in order STRICT, LOG, QUIET.
 */
package o;

public enum LoggingPreference {
    STRICT,
    LOG,
    QUIET;

}
