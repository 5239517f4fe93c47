package core

/** The permissions of the cards screen state (core/CardsState.kt). No caller reads a member of it. */
interface PermissionSet
