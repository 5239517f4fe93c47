package common

/** The network state listener that its callers take in; they call none of its members. */
interface NetworkStateListener
