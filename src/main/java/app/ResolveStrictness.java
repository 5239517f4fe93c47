/*
 * Three strictness levels for resolving, declared in order STRICT, SMART, LENIENT.
 */
package app;

public enum ResolveStrictness {
    STRICT,
    SMART,
    LENIENT
}
