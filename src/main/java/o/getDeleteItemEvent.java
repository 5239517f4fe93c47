/*
 * Declares a generic one-method contract that turns an ExecutionBlock into an ExecutionResult
 * through write.
 */
package o;

public interface getDeleteItemEvent<ExecutionBlock, ExecutionResult> {
    ExecutionResult write(ExecutionBlock executionblock);
}
