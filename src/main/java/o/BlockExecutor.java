package o;

/** What executes a block and yields a result; ExecutionStep extends it. */
public interface BlockExecutor<ExecutionBlock, ExecutionResult> {
}
