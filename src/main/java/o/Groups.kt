package o

/** The groups of items that the repository loads. */
class Groups
