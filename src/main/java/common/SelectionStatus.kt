package common

/** The selection status types that the code names. */
interface SelectionStatus {
    sealed interface Type {
        object DEFAULT : Type
    }
}
