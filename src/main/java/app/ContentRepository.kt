package app

import kotlinx.coroutines.flow.Flow

/** The texts that the screens show; its data source is bound by the injector. */
interface ContentRepository {

    /** The pair of texts, loading first. */
    fun getTextPair(): Flow<Resource<TextPair>>
}
