package o

/** The action of an [ActionEntry]; its only caller holds it and reads no member of it. */
class EntryAction
