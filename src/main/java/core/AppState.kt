package core

/** The state of the application that its screens share. */
interface AppState
