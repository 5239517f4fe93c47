/*
 * Supplies a PeriodicWorkHandler for periodic WorkManager requests. The static provide is the only
 * path here that returns a handler; get delegates to provideInstance, which throws.
 */
package app;

import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import ro.fenbeto.commons.di.module.WorkManagerModule;
import core.PeriodicWorkHandler;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.ProvisionChecks;

public final class PeriodicWorkEnqueuerFactory implements InstanceFactory<PeriodicWorkHandler<PeriodicWorkRequest, Operation>> {
    private InstanceProvider<WorkManager> workManagerProvider;
    private WorkManagerModule module;

    @Override
    public PeriodicWorkHandler<PeriodicWorkRequest, Operation> get() {
        return provideInstance();
    }

    public PeriodicWorkHandler<PeriodicWorkRequest, Operation> provideInstance() {
        WorkManagerModule module = this.module;
        InstanceProvider<WorkManager> workManagerProvider = this.workManagerProvider;
        // The module and provider are never assigned, so provision always fails.
        throw new NullPointerException();
    }

    /**
     * The module must not be null. The handler is the module's periodicItem result for the given
     * WorkManager, passed through ProvisionChecks.checkProvided.
     */
    public static PeriodicWorkHandler<PeriodicWorkRequest, Operation> provide(WorkManagerModule module, WorkManager manager) {
        return ProvisionChecks.checkProvided(module.periodicItem(manager));
    }
}
