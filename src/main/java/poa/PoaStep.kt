package poa

/** The step of the proof-of-address flow that [PoaStepState] holds. */
class PoaStep
