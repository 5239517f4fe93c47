package o;

/**
 * The log value that {@link BlazeFaceModelimgProcessor2} writes (fields errorCode).
 */
public final class OnfidoAnimWebView {
}
