package domain

/** A value read from DER-encoded data: its tag and the bytes of its content. */
abstract class RcaBase {
    abstract val conditions: RcaConditions
    abstract val payload: RcaPayload
}
