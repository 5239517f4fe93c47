/*
 * Single-method contract that performs an injection into the given InjectedFragment target.
 */
package app;

public interface FragmentInjector {
    void inject(InjectedFragment target);
}
