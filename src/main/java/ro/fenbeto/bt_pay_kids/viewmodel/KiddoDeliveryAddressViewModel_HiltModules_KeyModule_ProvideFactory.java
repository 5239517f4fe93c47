/*
 * Supplies one shared String value through both the instance method get and the static provide.
 * Each call runs KeyModule.provide() again and passes the result through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class KiddoDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    /**
     * INSTANCE is built when this nested class is first used, which happens on the first create
     * call, and the same object is reused after that.
     */
    static final class InstanceHolder {
        private static final KiddoDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static KiddoDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(KiddoDeliveryAddressViewModel_HiltModules.KeyModule.provide());
    }
}
