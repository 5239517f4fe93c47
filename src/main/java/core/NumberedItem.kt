package core

/** A page of a numbered [PageGroup]. */
class NumberedItem
