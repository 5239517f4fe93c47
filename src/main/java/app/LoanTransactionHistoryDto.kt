/*
 * Gson model of one page of a loan's transactions, with the page number, page size and totals
 * beside the list. As in LoanTransactionDto, each field maps to its SerializedName key and stays
 * null when that key is absent.
 */
package app

import com.google.gson.annotations.SerializedName

/** One page of a loan's transaction history, as the API returns it. */
class LoanTransactionHistoryDto(
    @SerializedName("loanId") private val loanId: String? = null,
    @SerializedName("transactions") private val transactions: List<LoanTransactionDto>? = null,
    @SerializedName("pageNumber") private val pageNumber: Int? = null,
    @SerializedName("pageSize") private val pageSize: Int? = null,
    @SerializedName("totalPages") private val totalPages: Int? = null,
    @SerializedName("totalElements") private val totalElements: Long? = null,
    @SerializedName("timestamp") private val timestamp: Long? = null
) {
    fun loanId(): String? = loanId

    /**
     * Null when the key is absent, which is distinct from an empty list.
     */
    fun transactions(): List<LoanTransactionDto>? = transactions

    fun pageNumber(): Int? = pageNumber

    fun pageSize(): Int? = pageSize

    fun totalPages(): Int? = totalPages

    fun totalElements(): Long? = totalElements

    fun timestamp(): Long? = timestamp
}
