/*
 * Adds two extension properties to BaseDatabase that lazily wrap its query and transaction
 * executors as coroutine dispatchers. Each dispatcher is cached in backingFieldMap under its own
 * key, so later reads return the same instance instead of wrapping the executor again.
 */
@file:JvmName("DatabaseDispatchers")

package app

import domain.BaseDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

val BaseDatabase.queryCoroutineContext: CoroutineDispatcher
    get() = (backingFieldMap[
        "QueryDispatcher"
    ] ?: queryExecutor.asCoroutineDispatcher().also {
        backingFieldMap["QueryDispatcher"] = it
    }) as CoroutineDispatcher

val BaseDatabase.transactionCoroutineContext: CoroutineDispatcher
    get() = (backingFieldMap[
        "TransactionDispatcher"
    ] ?: transactionExecutor.asCoroutineDispatcher().also {
        backingFieldMap["TransactionDispatcher"] = it
    }) as CoroutineDispatcher
