package o

/** The click guard that drops a handler run just after another one: the tree's [ui.EventThrottler]. */
typealias ActionGuard = ui.EventThrottler

/** Runs [action] through the guard: it is dropped when another action ran just before. */
fun ActionGuard.run(action: () -> Unit) = read(action)
