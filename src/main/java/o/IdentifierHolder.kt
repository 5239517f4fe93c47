package o

/** The screen that holds the identifier entry; its callbacks reach its event handler through a call route only. */
interface IdentifierHolder
