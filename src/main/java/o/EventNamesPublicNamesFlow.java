/*
 * Holds the two shared executors that classes in this package pass when registering task
 * listeners.
 */
package o;

import java.util.concurrent.Executor;

public final class EventNamesPublicNamesFlow {
    public static final Executor WAITING_EXECUTOR = DirectExecutor.INSTANCE;
    public static final Executor WELCOME_EXECUTOR = new VideoPlayerViewExecutor();
}
