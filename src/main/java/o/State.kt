package o

/** Marker of the state types that implement it; no caller reads a member. */
interface State
