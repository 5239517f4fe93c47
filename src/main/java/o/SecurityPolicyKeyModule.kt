package o

/** The executor that the screens' click lambdas hand their actions to: the tree's [ActionExecutor]. */
typealias SecurityPolicyKeyModule = ActionExecutor
