package core

/** The item that an [ItemState] holds. */
class StateItem
