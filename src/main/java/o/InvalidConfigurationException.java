/*
 * Empty final class with no members; it does not extend Throwable, so it cannot be thrown.
 */
package o;

public final class InvalidConfigurationException {}
