package o;

/**
 * The object that KeyGenInjector fills; the injector only receives it and reads no member of it.
 */
public interface KeyGenInjectionTarget {
}
