package core

/** Options of a flow that the application launches from the current activity. */
class LaunchOptions
