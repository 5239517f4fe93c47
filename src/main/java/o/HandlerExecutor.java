/*
 * Pairs an Executor with an Android Handler behind two abstract getters; create returns a new
 * HandlerExecutorImpl built from both.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class HandlerExecutor {
    public abstract Executor getExecutor();
    public abstract Handler getHandler();

    public static HandlerExecutor create(Executor executor, Handler handler) {
        return new HandlerExecutorImpl(executor, handler);
    }
}
