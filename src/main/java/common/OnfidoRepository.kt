package common

/** The onfido repository that its callers take in; they call none of its members. */
interface OnfidoRepository
