/*
 * Binding factory for a PeriodicWorkRequest. The static provide has the WorkManagerModule build a
 * periodic request from the given Constraints and passes it through ProvidesChecks.checkNotNull.
 */
package o;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.ProvidesChecks;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;

import ro.fenbeto.commons.di.module.WorkManagerModule;

public final class WorkRequestProvider implements BindingFactory<PeriodicWorkRequest> {
    private WorkManagerModule module;
    private DependencyProvider<Constraints> instanceCache;

    @Override
    public PeriodicWorkRequest get() {
        return create();
    }

    public PeriodicWorkRequest create() {
        WorkManagerModule module = this.module;
        DependencyProvider<Constraints> instanceCache = this.instanceCache;
        throw new NullPointerException();
    }

    /**
     * Callers pass in the module and the Constraints themselves, so this path needs no provider
     * instance.
     */
    public static PeriodicWorkRequest provide(WorkManagerModule module, Constraints x) {
        return ProvidesChecks
                .checkNotNull(module.periodicRequest(x));
    }
}
