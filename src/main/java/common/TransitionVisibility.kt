package common

/** The transition visibility that its callers hand on; they read none of its members. */
class TransitionVisibility
