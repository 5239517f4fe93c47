package common

/** A contact that money is requested from or sent to, as the P2P screens pass it with its amount. */
class Contact
