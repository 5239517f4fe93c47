/*
 * Single-method contract receiving a WebViewActivity to inject into.
 */
package o;

public interface WebViewActivityInjector {
    void inject(WebViewActivity activity);
}
