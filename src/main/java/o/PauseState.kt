package o

/** The state that the binding's loadAmount answers for an amount; its callers read none of its members. */
class PauseState
