package app

import kotlinx.coroutines.flow.Flow

/** Gives the current pair of strings and each later one as results. */
interface PairRepository {

    /** The pair now and every update of it. */
    fun pairUpdates(): Flow<Resource<Pair<String, String>>>
}
