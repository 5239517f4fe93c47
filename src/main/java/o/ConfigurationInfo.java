package o;

/** The configuration that ConfigurationListener receives; its callers only pass it on. */
public interface ConfigurationInfo {
}
