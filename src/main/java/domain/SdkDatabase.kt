package domain

/** The local database of a Pago SDK part; clearing the part's storage empties it. */
interface SdkDatabase {
    fun clearAllTables()
}
