package o

/** The gate that runs the click actions the screens hand it, as these callers name it: the tree's [ActionExecutor]. */
typealias ActionGate = ActionExecutor
