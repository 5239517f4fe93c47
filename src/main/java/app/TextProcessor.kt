package app

import kotlinx.coroutines.flow.Flow

/** Processes the texts that the user enters; its data source is bound by the injector. */
interface TextProcessor {

    /** Processes [text]; the flow gives the result, loading first. */
    fun process(text: String): Flow<Resource<Void>>
}
