package o

import domain.StatusItem

import shared.LoadState

import kotlinx.coroutines.flow.Flow

class OtherStatusInfo @Injected constructor(private val repository: StatusRepository) :
    MRZData<String, List<StatusEntry>, List<StatusItem>>() {

    protected override fun emptyData(): List<StatusItem> =
        emptyList()

    /**
     * Drops entries whose sort order is zero, sorts the rest by it and maps them to items
     */
    protected override fun mapData(responseData: List<StatusEntry>): List<StatusItem> =
        responseData.filter { it.sortOrder()?.toInt() != 0}
            .sortedBy {
                it.sortOrder()?.toInt()
            }
            .map { StatusItemMapper.toStatusItem(it) }

    /**
     * Loads the entries for the given id
     */
    protected override fun loadData(id: String): Flow<LoadState<List<StatusEntry>>> = repository.load(
        id
    )
}
