package o

/** The parameters that [ProofOfAddress] holds; its only caller reads no member of it. */
class ProofOfAddressParameters
