package common

/** The p2p error that its callers hand on; they read none of its members. */
class P2pError
