package o;

/**
 * The activity that HiltWebViewActivity hands to its injector: HiltWebViewActivity casts itself to it before injecting.
 */
public interface WebViewActivity {
}
