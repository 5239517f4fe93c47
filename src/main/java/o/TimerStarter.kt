package o

/** The starter of the buffer module's timers, as its database module provides it; nothing in the tree starts one yet. */
class TimerStarter
