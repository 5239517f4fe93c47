/*
 * Supplies a String key: get() delegates to the static provide(), which passes the external-funds
 * KeyModule value through StringDecryptor.decodeResult, and create() returns one shared instance.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.StringDecryptor;
import domain.Provider;

/**
 * Providerul de chei asociat modulului qualifierului pentru ViewModel-ul de fonduri externe.
 */
public final class PensionExternalFundsViewModel_HiltModules_KeyModule_ProvideFactory
        implements Provider<String> {

    @Override
    public String get() {
        return provide();
    }

    public static PensionExternalFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return StringDecryptor.decodeResult(PensionExternalFundsViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {

        /**
         * Built once, when InstanceHolder is first initialized by a create() call, so every
         * create() returns this same object.
         */
        private static final PensionExternalFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new PensionExternalFundsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
