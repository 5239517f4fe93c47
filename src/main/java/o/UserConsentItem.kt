package o

/** One consent entry of the user consent list. */
class UserConsentItem
