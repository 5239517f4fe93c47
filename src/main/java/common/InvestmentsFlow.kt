package common

/** The investments flow that its callers take in; they call none of its members. */
interface InvestmentsFlow
