/*
 * Runner contract that executes a suspending task within a TaskScope and exposes its id and state.
 */
package app;

public interface TaskRunner extends BaseRunner {

    <R> Object execute(
            kotlin.jvm.functions.Function2<? super TaskScope, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> task,
            kotlin.coroutines.Continuation<? super R> completion);

    long getId();

    RunnerState getState();

}
