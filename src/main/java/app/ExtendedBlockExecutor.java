/*
 * Extends BlockExecutor with the same block and result type parameters, adding no members.
 */
package app;

import o.BlockExecutor;

public interface ExtendedBlockExecutor<ExecutionBlock, ExecutionResult> extends BlockExecutor<ExecutionBlock, ExecutionResult> {
}
