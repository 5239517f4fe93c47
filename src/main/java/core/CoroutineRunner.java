package core;

public interface CoroutineRunner {
    Object runBlock(RunMode context, kotlin.jvm.functions.Function2<? super RunnerScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
    float scale(float range);
    boolean isReady();

    /**
     * Runs block with RunMode.Default.
     */
    static Object runWith(CoroutineRunner runner, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation completion) {
        return runner.runBlock(RunMode.Default, block, completion);
    }

    /**
     * Defaults report true unless an implementation overrides them.
     */
    default boolean isAvailable() { return true; }
    default boolean isVisible() { return true; }
}
