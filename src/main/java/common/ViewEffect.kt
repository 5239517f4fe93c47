package common

/** The view effect that its callers take in; they call none of its members. */
interface ViewEffect
