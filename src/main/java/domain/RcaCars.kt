package domain

/** The reading context that a DER-encoded value was read in. */
interface RcaCars
