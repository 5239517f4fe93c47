/*
 * Empty class; RegistryMissingComponentException's constructor takes it as a parameter and is
 * given null.
 */
package o;

public final class RegistryNoImageHeaderParserException {
}
