package domain

/**
 * The state of the savings error screen: the error code and debug message that the navigation data
 * carries, and whether the error comes from the collection flow.
 */
data class SavingsErrorState(
    val errorCode: FieldState<String?> = FieldState(null),
    val errorDebugMessage: FieldState<String?> = FieldState(null),
    val isFromCollectionFlow: Boolean = false,
) : shared.ViewState {
    /** This state with the given fields replaced. */
    fun write(
        errorCode: FieldState<String?> = this.errorCode,
        errorDebugMessage: FieldState<String?> = this.errorDebugMessage,
        isFromCollectionFlow: Boolean = this.isFromCollectionFlow,
    ): SavingsErrorState = copy(
        errorCode = errorCode,
        errorDebugMessage = errorDebugMessage,
        isFromCollectionFlow = isFromCollectionFlow,
    )
}
