/*
 * Converts loan transaction DTOs into business models and fills every missing field with a
 * default, so the models always receive non-null values. toHistoryModel maps the page metadata and
 * hands each transaction to setName.
 */
package app

import ro.fenbeto.businessmodel.loans.model.LoanTransactionHistoryModel
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel

object LoanTransactionMapper {

    fun toHistoryModel(name: LoanTransactionHistoryDto): LoanTransactionHistoryModel {
        var loanId = name.loanId()
        if (loanId == null) loanId = ""
        val transactionDtos = name.transactions()
        // A null transaction list becomes an empty list instead of failing, and every element goes
        // through setName.
        val transactions = transactionDtos?.map { setName(it) } ?: emptyList()
        // Absent page numbers, sizes and counts become 0, so an empty response looks like a
        // zero-length first page.
        val pageNumber = name.pageNumber()?.toInt() ?: 0
        val pageSize = name.pageSize()?.toInt() ?: 0
        val totalPages = name.totalPages()?.toInt() ?: 0
        val totalElements = name.totalElements()?.toLong() ?: 0L
        val timestamp = name.timestamp()?.toLong() ?: 0L
        return LoanTransactionHistoryModel(loanId, transactions, pageNumber, pageSize, totalPages, totalElements, timestamp)
    }

    /**
     * Builds one transaction model. Null text fields become empty strings, a null isCredit becomes
     * false and a null amount becomes 0.0.
     */
    fun setName(code: LoanTransactionDto): LoanTransactionModel {
        var transactionId = code.transactionId()
        if (transactionId == null) transactionId = ""
        var description = code.description()
        if (description == null) description = ""
        val isCredit = code.isCredit() ?: false
        var date = code.date()
        if (date == null) date = ""
        var currency = code.currency()
        if (currency == null) currency = ""
        val rawAmount = code.amount()
        val amount = rawAmount ?: 0.0
        var status = code.status()
        if (status == null) status = ""
        return LoanTransactionModel(transactionId, description, isCredit, date, currency, amount, status)
    }
}
