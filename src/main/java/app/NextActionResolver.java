/*
 * Resolves a NextAction from a single string value.
 */
package app;

public interface NextActionResolver {
    NextAction resolve(String value);
}
