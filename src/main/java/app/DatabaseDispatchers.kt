@file:JvmName("DatabaseDispatchers")

package app

import kotlinx.coroutines.CoroutineDispatcher

val BaseDatabase.queryCoroutineContext: CoroutineDispatcher
    get() = (backingFieldMap[
        "QueryDispatcher"
    ] ?: ExecutorDispatchers.fromExecutor(queryExecutor).also {
        backingFieldMap["QueryDispatcher"] = it
    }) as CoroutineDispatcher

val BaseDatabase.transactionCoroutineContext: CoroutineDispatcher
    get() = (backingFieldMap[
        "TransactionDispatcher"
    ] ?: ExecutorDispatchers.fromExecutor(transactionExecutor).also {
        backingFieldMap["TransactionDispatcher"] = it
    }) as CoroutineDispatcher
