package app

/** The executor that the screens' click lambdas hand their actions to: the tree's [o.ActionExecutor]. */
typealias SecurityPolicyKeyModule = o.ActionExecutor
