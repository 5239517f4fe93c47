/*
 * Abstract fluent builder whose setters return the builder for chaining and whose build produces a
 * BuiltConfiguration.
 */
package o;

public abstract class ConfigurationBuilder {
    public abstract ConfigurationBuilder setMaxCount(int maxCount);
    public abstract ConfigurationBuilder setEnabled(boolean enabled);
    public abstract BuiltConfiguration build();
}
