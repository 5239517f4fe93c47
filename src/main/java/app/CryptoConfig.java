package app;

import java.security.GeneralSecurityException;

public final class CryptoConfig {
    // Registration runs once, when the class is loaded.
    static {
        // The key type is discarded; the call only loads and constructs PrimaryKeyManager before
        // any registration runs.
        new PrimaryKeyManager().getKeyType();
        RegistryDefaults.load();
        try {
            init();
        } catch (GeneralSecurityException e) {
            // A registration failure fails class initialization, so later uses of CryptoConfig
            // throw NoClassDefFoundError instead of running unregistered.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Deprecated
    public static void init() throws GeneralSecurityException {
        register();
    }

    public static void register() throws GeneralSecurityException {
        BaseConfig.register();
        PrimitiveWrapper.register();
        PrimaryKeyManager.register();
        // The legacy key manager is left out in restricted mode.
        if (!RestrictedMode.isEnabled()) {
            LegacyKeyManager.register();
        }
    }
}
