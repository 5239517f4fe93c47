package common

/** The round up presenter that its callers take in; they call none of its members. */
interface RoundUpPresenter
