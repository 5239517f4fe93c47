package sdk

import kotlinx.coroutines.flow.Flow

/** The calls of the server API that the use cases of this package make; its data source is bound by the injector. */
interface ApiRepository {

    /** The settings; the flow gives the result, loading first. */
    fun fetchSettings(): Flow<Resource<SettingsData>>

    /** The text for [query]; the flow gives the result, loading first. */
    fun fetchText(query: String): Flow<Resource<TextResult>>

    companion object {
        /** Read by the use cases so that this type is loaded before them. */
        @JvmField
        val classTag: Int = ApiRepository::class.java.name.hashCode()
    }
}
