/*
 * Runs each command on the wrapped executor; when that throws a RuntimeException, the exception is
 * either passed to the handler or reported, and is then rethrown.
 */
package o;

import java.util.concurrent.Executor;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final FailureCondition logFailure;
    public final FailureHandler logSuccess;
    public final ErrorReporter logger;

    public FallbackExecutor(Executor delegate, FailureCondition logFailure, FailureHandler logSuccess, ErrorReporter logger) {
        this.delegate = delegate;
        this.logFailure = logFailure;
        this.logSuccess = logSuccess;
        this.logger = logger;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RuntimeException e) {
            // The condition is checked only after a failure, and picks exactly one of the two
            // actions.
            if (this.logFailure.isMet()) {
                this.logSuccess.handle();
            } else {
                this.logger.report(e);
            }
            // Rethrowing keeps the caller seeing the same exception whatever branch ran.
            throw e;
        }
    }
}
