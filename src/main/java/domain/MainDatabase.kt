package domain

import androidx.lifecycle.LiveData

/**
 * The local store of the [MainViewModel]: one DAO per table that its sources read and its savers
 * write.
 */
interface MainDatabase {
    fun catalogItemDao(): CatalogItems

    fun entryDao(): Entries

    fun historyDao(): History

    fun preferenceDao(): Preferences

    fun recordDao(): Records

    /** The stored catalog items. */
    interface CatalogItems {
        fun count(): LiveData<Int>

        fun getByKey(key: String): LiveData<CatalogItemEntity>

        fun getAll(): LiveData<List<CatalogItemEntity>>
    }

    /** The stored entries, replaced as a whole: delete all, then insert the new list. */
    interface Entries {
        fun getAll(): LiveData<List<EntryEntity>>

        fun deleteAll()

        fun insertAll(entries: List<EntryEntity>)
    }

    /** The history rows. */
    interface History {
        fun getAll(): LiveData<List<HistoryEntity>>

        /** Inserts [entity] and returns its row id. */
        fun insert(entity: HistoryEntity): Long
    }

    /** The saved preferences. */
    interface Preferences {
        fun getAll(): LiveData<List<PreferenceEntity>>

        fun save(entity: PreferenceEntity)
    }

    /** The stored records. */
    interface Records {
        fun getAll(): LiveData<List<RecordEntity>>
    }
}
