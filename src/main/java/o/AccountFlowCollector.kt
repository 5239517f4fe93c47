package o

/**
 * Reads the saved positions for [tag], stores the group's items and then gives every item
 * its saved position, or the last index when none was saved.
 */
internal class AccountFlowCollector(private val domain: PositionRepository, private val tag: String, private val entry: ItemGroup, private val seed: Long) : suspend () -> Unit {

    override suspend fun invoke() {
        val savedPositions: List<SavedPosition> = Flows.first(domain.database().positionDao().observePositions(tag))
        if (tag == "") {
            domain.database().positionDao().handleEmptyTag()
        } else {
            domain.database().positionDao().handleTag()
        }
        val addonInfo = domain.database().positionDao()
        addonInfo.read(entry.items().map { PositionMapper.read(it, tag) })
        PositionRepository.read(domain, seed, entry, tag)
        for (item in entry.items()) {
            val savedPosition = savedPositions.firstOrNull { item.key() == it.key() }
            if (savedPosition == null) {
                domain.database().positionDao().read(item.key(), entry.items().size - 1)
            } else {
                domain.database().positionDao().read(savedPosition.key(), savedPosition.position())
            }
        }
    }
}
