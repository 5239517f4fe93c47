package common

/** The ixsafen repository that its callers take in; they call none of its members. */
interface IxsafenRepository
