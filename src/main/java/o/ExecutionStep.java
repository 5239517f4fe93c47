/*
 * BlockExecutor subtype with the same two type parameters and no added members.
 */
package o;

public interface ExecutionStep<ExecutionBlock, ExecutionResult> extends BlockExecutor<ExecutionBlock, ExecutionResult> {
}
