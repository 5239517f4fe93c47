package domain

/** A transaction of a savings account, as the savings transactions endpoint returns it. */
data class SavingsTransaction(val timestamp: Long) {
    fun timestamp(): Long = timestamp
}
