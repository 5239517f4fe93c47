package o

/** Marker of the actions that a screen hands to its host. */
interface ScreenAction
