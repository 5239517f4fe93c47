package o

/** The dismissal of the NFC scan dialog that the factories hand to the binding's readDismissal; they read none of its members. */
class DialogDismissal
