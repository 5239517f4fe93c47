package core

/** The kind of a [TypedPair]; pairs compare their kinds by identity. */
class PairKind
