/*
 * Exposes KeyModule.provide as a BindingFactory<String>. get and the static provide both route the
 * key through ProvisionChecks.requireProvided, and create returns one shared instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class AddNonBtCardViewModel1_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
    @Override // shared.BindingFactory
    public String get() {
        return provide();
    }

    public static AddNonBtCardViewModel1_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(AddNonBtCardViewModel1_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class is initialized on the first create call, so INSTANCE is built lazily and
     * only once, under the JVM's class-initialization rules.
     */
    static final class InstanceHolder {
        private static final AddNonBtCardViewModel1_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNonBtCardViewModel1_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
