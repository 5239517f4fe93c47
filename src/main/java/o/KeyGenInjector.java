/*
 * Single-method contract receiving a KeyGenInjectionTarget to inject into.
 */
package o;

public interface KeyGenInjector {
    void inject(KeyGenInjectionTarget target);
}
