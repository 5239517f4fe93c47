/*
 * Loads account transactions: buildFlow casts its argument to TransactionsParams and passes the
 * whole object to DataRepository.getTransactions. transform maps each TransactionResponse through
 * ResponseMapper into an AccountTransactionModel, and defaultResult gives an empty list. A wrong
 * argument type makes the `as` casts throw ClassCastException.
 */
package core

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.model.AccountTransactionModel

class TransactionsUseCase @InjectConstructor constructor(private val repository: DataRepository) : FlowUseCase() {

    protected fun mapTransactions(list: List<TransactionResponse>): List<AccountTransactionModel> {
        // One model is added per response in input order, so the output size equals the input size
        // and empty input gives an empty list.
        val result = mutableListOf<AccountTransactionModel>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            result.add(ResponseMapper.toAccountTransaction(item))
        }
        return result
    }

    protected fun emptyTransactions(): List<AccountTransactionModel> {
        return emptyList()
    }

    protected fun loadTransactions(params: TransactionsParams): Flow<Resource<List<TransactionResponse>>> {
        return repository.getTransactions(params)
    }

    // metodele moștenite de la FlowUseCase
    override fun transform(value: Any): Any {
        return mapTransactions(value as List<TransactionResponse>)
    }

    override fun buildFlow(value: Any): Flow<*> {
        return loadTransactions(value as TransactionsParams)
    }

    override fun defaultResult(): Any {
        return this.emptyTransactions()
    }
}
