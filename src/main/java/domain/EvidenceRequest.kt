package domain

/** The request that submits a piece of evidence: its content bytes and its metadata flag. */
class EvidenceRequest(
    val content: ByteArray,
    val metadata: Boolean,
)
