package app;

public interface ProofOfAddressWebProvider<T> extends com.ixsafen.javax.inject.Provider<T> {
}
