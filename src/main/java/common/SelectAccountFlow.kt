package common

/** The select account flow that its callers take in; they call none of its members. */
interface SelectAccountFlow
