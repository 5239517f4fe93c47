/*
 * Supplies a PeriodicWorkHandler typed over WorkManager's PeriodicWorkRequest and Operation. The
 * static create asks OffersModule.provideFragment for a handler built from the given WorkManager.
 * It passes the result through ProvisionChecks.requireProvided before returning it. Unlike the
 * sibling factories, get returns the full generic type rather than Object.
 */
package o;

import shared.ProvisionChecks;
import shared.ValueFactory;
import shared.ValueProvider;

import core.PeriodicWorkHandler;

import ro.fenbeto.offers.di.module.OffersModule;

public final class OffersModuleWorkManagerFactory implements ValueFactory<PeriodicWorkHandler<androidx.work.PeriodicWorkRequest, androidx.work.Operation>> {
    private OffersModule module;
    private ValueProvider<androidx.work.WorkManager> workManager;

    @Override
    public final PeriodicWorkHandler<androidx.work.PeriodicWorkRequest, androidx.work.Operation> get() {
        return provideInstance();
    }

    // The fields are never set, so this always fails.
    public final PeriodicWorkHandler<androidx.work.PeriodicWorkRequest, androidx.work.Operation> provideInstance() {
        OffersModule module = this.module;
        ValueProvider<androidx.work.WorkManager> workManager = this.workManager;
        throw new NullPointerException();
    }

    /**
     * Uses only its arguments, so the stored module and provider play no part in this path.
     */
    public static PeriodicWorkHandler<androidx.work.PeriodicWorkRequest, androidx.work.Operation> create(OffersModule offersModule, androidx.work.WorkManager workManager) {
        return ProvisionChecks.requireProvided(offersModule.provideFragment(workManager));
    }

}
