package common

/** The onfido data that its callers hand on; they read none of its members. */
class OnfidoData
