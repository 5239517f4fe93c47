package common

/** A term of the car insurance as GET v1/rca/terms gives it: its [type] and the address of its [document]. */
data class RcaTerm(
    val type: String = "",
    val document: String = "",
)
