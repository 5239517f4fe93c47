/*
 * Declares no members, so only the implicit public no-argument constructor exists.
 */
package o;

public final class NetworkModule_ProvideOkHttpClientonfido_capture_sdk_core_releaseFactory {
}
