/*
 * Marker interface narrowing javax.inject Provider to a named type, adding no members.
 */
package app;

public interface ProofOfAddressWebProvider<T> extends com.onfido.javax.inject.Provider<T> {
}
