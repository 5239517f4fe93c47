/*
 * Abstract subclass of ConfigurationBase that declares no members of its own.
 */
package o;

public abstract class syncSdkConfiguration extends ConfigurationBase {
}
