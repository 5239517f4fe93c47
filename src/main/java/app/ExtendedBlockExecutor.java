package app;

public interface ExtendedBlockExecutor<ExecutionBlock, ExecutionResult> extends BlockExecutor<ExecutionBlock, ExecutionResult> {
}
