/*
 * Singleton provider of the card-presentment key. create() returns one holder-built instance, and
 * both get() and provide() pass KeyModule.provide()'s string through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer and return what that call
 * returns.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CardsPresentmentViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    @Override
    public String get() {
        return provide();
    }

    public static CardsPresentmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CardsPresentmentViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is built when InstanceHolder is first accessed; the JVM runs that class
     * initialization once, even across threads.
     */
    static final class InstanceHolder {
        private static final CardsPresentmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsPresentmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
