/*
 * Supplies a OneTimeWorkRequest for injection through WorkManagerModule. The static create asks
 * the module's oneTimeRequest for a request built with the given Constraints and returns it
 * through Checks.checkNotNull. get delegates to createRequest.
 */
package app;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;

import ro.fenbeto.commons.di.module.WorkManagerModule;
import shared.Checks;
import shared.ObjectFactory;
import shared.ValueProvider;

public final class WorkRequestFactory implements ObjectFactory<OneTimeWorkRequest> {
    private WorkManagerModule module;
    private ValueProvider<Constraints> constraintsProvider;

    @Override
    public OneTimeWorkRequest get() {
        return createRequest();
    }

    public OneTimeWorkRequest createRequest() {
        WorkManagerModule module = this.module;
        ValueProvider<Constraints> constraintsProvider = this.constraintsProvider;
        throw new NullPointerException();
    }

    public static OneTimeWorkRequest create(WorkManagerModule workManagerModule, Constraints constraints) {
        return Checks.checkNotNull(workManagerModule.oneTimeRequest(constraints));
    }
}
