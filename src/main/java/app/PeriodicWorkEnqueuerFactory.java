package app;

import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import ro.fenbeto.commons.di.module.WorkManagerModule;

public final class PeriodicWorkEnqueuerFactory implements InstanceFactory<Mapper<PeriodicWorkRequest, Operation>> {
    private InstanceProvider<WorkManager> workManagerProvider;
    private WorkManagerModule module;

    @Override
    public Object get() {
        return provideInstance();
    }

    public Mapper<PeriodicWorkRequest, Operation> provideInstance() {
        WorkManagerModule module = this.module;
        InstanceProvider<WorkManager> workManagerProvider = this.workManagerProvider;
        // The module and provider are never assigned, so provision always fails.
        throw new NullPointerException();
    }

    public static Mapper<PeriodicWorkRequest, Operation> provide(WorkManagerModule module, WorkManager manager) {
        return ProvisionChecks.checkProvided(module.providePeriodicWorkEnqueuer(manager));
    }
}
