package o

import o.ProofContract.ProofEvent

internal class ReadPromptAction(
    private val runner: SecurityPolicyRunner,
    private val onEvent: (ProofEvent) -> Unit,
    private val owner: RecoveredMessageComponent,
) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        // A fresh action is built on each run; launching is left to the runner.
        val launchPromptAction = LaunchPromptAction(onEvent, owner)
        runner.execute(launchPromptAction)
    }
}
