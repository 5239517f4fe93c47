package core

/** The configuration of a card session (core/CardSessionState.kt). No caller reads a member of it. */
interface CardConfig
