package o;

/**
 * The fragment that X509Extensions hands to its injector: X509Extensions casts itself to it before injecting.
 */
public interface addEntry {
}
