package common

/** The input status values that the code names. */
enum class InputStatus {
    NONE
}
