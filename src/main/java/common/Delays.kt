package common

/** Waits without blocking a thread: [DelayUtils] under this name. */
typealias Delays = DelayUtils
