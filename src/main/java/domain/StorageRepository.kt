package domain

/** The values that the app keeps in its storage; its data source is bound by the injector. */
interface StorageRepository {

    /** The stored int value. */
    fun readIntValue(): Int

    /** The stored long value. */
    fun readLongValue(): Long
}
