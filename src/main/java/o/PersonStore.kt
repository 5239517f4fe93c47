package o

import kotlinx.coroutines.flow.Flow

/**
 * The stored persons of the car insurance part, as [PersonRepository] reads and writes them. The tree's
 * domain.PersonDao has the same seven operations, but over PersonEntity, whose key `id` the tree does not
 * derive from a person; nothing implements this store yet.
 */
interface PersonStore {
    fun clear()

    fun insert(record: PersonRecord)

    fun insertAll(records: List<PersonRecord>)

    fun remove(cnp: String)

    fun getAll(): List<PersonRecord>

    fun findByUuid(uuid: String): PersonRecord?

    fun observe(type: String): Flow<PersonRecord?>
}
