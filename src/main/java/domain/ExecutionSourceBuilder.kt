/*
 * Builds an ExecutionSource from a DSL block: create calls AppLogger.tag, runs the block on a
 * fresh builder, and passes on the last execute lambda recorded, or null if the block never set
 * one.
 */
package domain

public class ExecutionSourceBuilder<ExecutionResultType> {
    private var execute: (() -> ExecutionResultType)? = null

    public fun execute(block: () -> ExecutionResultType) {
        execute = block
    }

    public companion object {
        public fun <ExecutionResultType> create(block: ExecutionSourceBuilder<ExecutionResultType>.() -> Unit): ExecutionSource<ExecutionResultType> {
            val builder = ExecutionSourceBuilder<ExecutionResultType>()
            AppLogger.tag("DataSource")
            builder.block()
            return ExecutionSource<ExecutionResultType>(builder.execute)
        }
    }
}
