package o;

import shared.ProvisionChecks;
import shared.ValueFactory;

import ro.fenbeto.offers.di.module.OffersModule;

public final class OffersModuleWorkManagerFactory implements ValueFactory<Transform<androidx.work.PeriodicWorkRequest, androidx.work.Operation>> {
    private OffersModule module;
    private ValueProvider<androidx.work.WorkManager> workManager;

    @Override
    public final Object get() {
        return provideInstance();
    }

    // The fields are never set, so this always fails.
    public final Transform<androidx.work.PeriodicWorkRequest, androidx.work.Operation> provideInstance() {
        OffersModule module = this.module;
        ValueProvider<androidx.work.WorkManager> workManager = this.workManager;
        throw new NullPointerException();
    }

    public static Transform<androidx.work.PeriodicWorkRequest, androidx.work.Operation> create(OffersModule offersModule, androidx.work.WorkManager workManager) {
        return ProvisionChecks.requireProvided(offersModule.provideWorkScheduler(workManager));
    }

}
