package o

/**
 * The state that the deposit sheet's list hands, unchanged, to its content lambda ([DepositSheetLambda],
 * [DepositContentLambda]). Neither reads a member of it, so it is a marker for the state the content shows.
 */
interface DepositState
