package common

/** The onfido token that its callers hand on; they read none of its members. */
class OnfidoToken
