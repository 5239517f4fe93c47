/*
 * Supplies the KeyModule string through breakIfDocTypeMissing: get and the static provide both
 * return KeyModule.provide() passed through IconCompatParcelizer, and create hands out one shared
 * factory built on first use.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class InfoCreditViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    @Override
    public String get() {
        return provide();
    }

    public static InfoCreditViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call reruns KeyModule.provide, so the static counters there advance on every get.
     */
    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(InfoCreditViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final InfoCreditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoCreditViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
