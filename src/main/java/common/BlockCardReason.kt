package common

/** A reason for blocking a card that the user picks. */
class BlockCardReason
