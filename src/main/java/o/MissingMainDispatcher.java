package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The Main dispatcher that MainDispatcherUtils hands out when no factory could create one: every use
 * fails with the factory's error (or the missing-module message when there was none).
 */
final class MissingMainDispatcher extends MainCoroutineDispatcher {
    private final Throwable cause;
    private final String errorHint;

    MissingMainDispatcher(Throwable cause, String errorHint) {
        this.cause = cause;
        this.errorHint = errorHint;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        missing();
        return false;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        missing();
    }

    private void missing() {
        if (cause == null) {
            MainDispatcherUtils.throwMissingMainDispatcher();
        }
        String hint = errorHint == null ? "" : ". " + errorHint;
        throw new IllegalStateException("Module with the Main dispatcher had failed to initialize" + hint, cause);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main[missing" + (cause != null ? ", cause=" + cause : "") + "]";
    }
}
