package shared

/** A screen of the start-up flow, shown before the user has authenticated. */
interface StartupScreen
