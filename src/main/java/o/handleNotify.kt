package o

/** Marks the holders that keep app-wide state (the activity stack among them); it declares no members of its own. */
interface handleNotify
