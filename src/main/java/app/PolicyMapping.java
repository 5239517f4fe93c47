/*
 * Final class with no members or behaviour.
 */
package app;

public final class PolicyMapping {
}
