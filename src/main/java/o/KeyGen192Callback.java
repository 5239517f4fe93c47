/*
 * Single-method contract receiving an InjectedMvvmActivity to inject into.
 */
package o;

public interface KeyGen192Callback {
    void inject(InjectedMvvmActivity activity);
}
