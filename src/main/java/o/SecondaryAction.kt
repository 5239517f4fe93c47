package o

/** The secondary action that the binding's observeSecondary answers; its callers read none of its members. */
class SecondaryAction
