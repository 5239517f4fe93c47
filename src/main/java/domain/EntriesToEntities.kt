/*
 * Function object that converts Entry lists to EntryEntity lists via EntryMapper.
 */
package domain

object EntriesToEntities : (List<Entry>) -> List<EntryEntity> {
    override fun invoke(list: List<Entry>): List<EntryEntity> = EntryMapper.toEntities(list)
}
