/*
 * Turns each TaskInput into a TaskResult via its toResult, produces a new empty TaskResult by
 * default, and passes the injected provider's input flow through as events.
 */
package o

import kotlinx.coroutines.flow.Flow

class WorkflowTask @ConstructorMarker constructor(private val util: InputProvider) : BaseTask<TaskInput, TaskResult>() {

    override fun transform(input: TaskInput): TaskResult = convert(input)

    protected open fun convert(instructions: TaskInput): TaskResult = instructions.toResult()

    /**
     * Each call builds a fresh TaskResult instance.
     */
    override fun produce(): TaskResult = createDefault()

    protected open fun createDefault(): TaskResult = TaskResult()

    companion object {
        const val LIMIT = 8
    }

    override fun events(): Flow<Emission<TaskInput>> = util.inputs()

}
