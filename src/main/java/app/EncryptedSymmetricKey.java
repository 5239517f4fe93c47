package app;

public final class EncryptedSymmetricKey {

    public interface Transformer extends OnDeviceValidationTransformer {

    }
}
