/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy by reflection once, when the class
 * loads. The helper turns that policy on when the executor is such a pool. Any failure, from a
 * failed lookup to an invocation error, gives false instead of an exception.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SydeVioScreenSydeVioResultPOACompletedCreator {
    private static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable th) {
            // A null method is kept, so later calls return false without trying the lookup again.
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }

    public static final boolean trySetRemoveOnCancelPolicy(Executor executor) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method = setRemoveOnCancelPolicyMethod;
                if (method != null) {
                    // With true, the pool removes cancelled tasks from its work queue as soon as
                    // they are cancelled.
                    method.invoke(scheduledThreadPoolExecutor, true);
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        return false;
    }
}
