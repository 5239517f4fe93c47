/*
 * Empty final class; only the implicit no-argument constructor exists.
 */
package o;

public final class CustomNetworkOperationProviderHttpRequestMethod {}
