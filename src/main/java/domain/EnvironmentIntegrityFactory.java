/*
 * Builds an EnvironmentIntegrityCheckerImpl_Factory for given executor settings from a worker made
 * by the API, an executor picked by the settings' executor type, the current UIEventManager value
 * wrapped as a StringValue, and the shared checker dependency.
 */
package domain;

import java.util.concurrent.Executor;

public final class EnvironmentIntegrityFactory {

    private final InternalOnfidoApi api;
    private final OnfidoRectF rectF;
    private final CheckerDependency heightProvider;

    public final EnvironmentIntegrityCheckerImpl_Factory create(ExecutorSettings executorSettings) {
        // A new worker is created on every call, and the cast throws ClassCastException if
        // createWorker returns anything other than a CrashHandlerWorker.
        return new EnvironmentIntegrityCheckerImpl_Factory(executorSettings,
                (CrashHandlerWorker) api.createWorker(executorSettings),
                rectF.executorFor(executorSettings.getExecutorType()),
                StringValue.of(UIEventManager.getValue()),
                heightProvider);
    }

    EnvironmentIntegrityFactory(InternalOnfidoApi api, OnfidoRectF rectF, CheckerDependency heightProvider) {
        this.api = api;
        this.rectF = rectF;
        this.heightProvider = heightProvider;
    }
}
