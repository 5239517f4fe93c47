/*
 * Lists three strictness levels that JsonReader parsing can be set to.
 */
package app;

public enum JsonStrictness {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}
