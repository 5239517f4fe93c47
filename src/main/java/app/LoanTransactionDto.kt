/*
 * Gson model of one loan transaction. Each field takes the JSON key named in its SerializedName,
 * and every field is nullable with a null default, so a key missing from the response leaves its
 * getter returning null.
 */
package app

import com.google.gson.annotations.SerializedName

/** A single loan transaction, as the API returns it. */
class LoanTransactionDto(
    @SerializedName("transactionId") private val transactionId: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("isCredit") private val isCredit: Boolean? = null,
    @SerializedName("date") private val date: String? = null,
    @SerializedName("currency") private val currency: String? = null,
    @SerializedName("amount") private val amount: Double? = null,
    @SerializedName("status") private val status: String? = null
) {
    fun transactionId(): String? = transactionId

    fun description(): String? = description

    /**
     * Nullable, so a missing flag reads as null rather than false.
     */
    fun isCredit(): Boolean? = isCredit

    fun date(): String? = date

    fun currency(): String? = currency

    fun amount(): Double? = amount

    fun status(): String? = status
}
