package o;

/**
 * The capture SDK's Dagger factory (dagger.internal.Factory) under the name that its generated factories implement:
 * a provider whose get() builds or returns the bound instance.
 */
public interface showProofOfAddressFlowWeb<T> extends com.onfido.javax.inject.Provider<T> {
}
