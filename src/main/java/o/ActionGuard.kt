package o

/** The click guard that drops a handler run just after another one: the tree's [ui.EventThrottler]. */
typealias ActionGuard = ui.EventThrottler
