package o;

/** The configuration that ConfigurationBuilder builds; its callers only pass it on. */
public interface BuiltConfiguration {
}
