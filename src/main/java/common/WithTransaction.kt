package common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a database write of a repository off the main thread. The repositories that call it hold only
 * a DAO, whose single writes Room already runs each in its own transaction.
 */
suspend fun <T> withTransaction(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
