/*
 * Exposes the KeyModule string as a ValueFactory: create returns one shared instance, and get
 * delegates to the static provide, which passes KeyModule.provide's result through
 * NullChecks.requireProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.NullChecks;
import shared.ValueFactory;

public final class ShowAllCardsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {

    /**
     * The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
     * single factory lazily and exactly once.
     */
    static final class InstanceHolder {
        private static final ShowAllCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowAllCardsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ShowAllCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return NullChecks.requireProvided(ShowAllCardsViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
