package o;

import java.util.concurrent.Executor;

public final class ExecutorProvider
{
    public static Executor getExecutor() {
        return DefaultExecutor.INSTANCE;
    }
}
