/*
 * Fetches a list of items for TimeStampAndCrlParams and turns them into ListItem values. read
 * wraps the params' value() in a LocalizationUtil and passes it to the injected client's write.
 * transform maps each DTO entry by position into a ListItem and fills the fields the DTO lacks
 * with empty lists, zero or false.
 */
package o

import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TimeStampAndCRL @Inject constructor(
    private val rpc: X509CRLInternal,
) : MRZData<TimeStampAndCrlParams, ListItemsDto, List<ListItem>>() {
    override fun transform(rest: ListItemsDto): List<ListItem> {
        val tasks = ArrayList<ListItem>()
        // label() fills two positions, a null details() becomes an empty string, and amount is
        // stored as text.
        val work =
            rest.write().map { write ->
                ListItem(
                    write.code(),
                    write.name(),
                    write.title(),
                    write.description(),
                    write.subtitle(),
                    write.label(),
                    write.category(),
                    write.label(),
                    write.details() ?: "",
                    write.amount().toString(),
                    emptyList(),
                    emptyList(),
                    NfcPropertiesRequest.empty(),
                    emptyList(),
                    write.read(),
                    0,
                    false,
                    emptyList(),
                )
            }
        tasks.addAll(work)
        return tasks
    }

    override fun read(rest: TimeStampAndCrlParams): Flow<Resource<ListItemsDto>> {
        return rpc.write(
            LocalizationUtil(rest.value()),
        )
    }

    override fun write(): List<ListItem> {
        return emptyList()
    }
}
