/*
 * Exposes KeyModule's string as a ValueFactory: get and the static provide both pass the result of
 * KeyModule.provide through StringDecoder.decode, and create returns one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import common.StringDecoder;
import common.ValueFactory;

public final class SalaryPortingTncViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {

    /**
     * The holder class is initialized on the first call to create, so the JVM builds INSTANCE
     * once, lazily and under its class-init locking.
     */
    static final class InstanceHolder {
        private static final SalaryPortingTncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryPortingTncViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }


    @Override
    public String get() {
        return provide();
    }

    public static SalaryPortingTncViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return StringDecoder.decode(SalaryPortingTncViewModel_HiltModules.KeyModule.provide());
    }
}
