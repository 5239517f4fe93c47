package poa

/** The loan origination texts that [PoaStepState] carries beside its step. */
class LoanOriginationStrings
