package o

/** Stores the values that the use cases of this package save; its data source is bound by the injector. */
interface ValueRepository {

    /** Saves [value]. */
    suspend fun saveValue(value: String)
}
