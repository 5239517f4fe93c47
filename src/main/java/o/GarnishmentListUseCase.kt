/*
 * Turns garnishment list responses from the repository into item lists: flow gives the source, map
 * converts each response item with write, and emptyItems returns an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow

class GarnishmentListUseCase @InjectConstructor constructor(private val certificate: GarnishmentRepository) : FlowUseCase() {
    override fun emptyItems(): List<GarnishmentItem> {
        return emptyList()
    }

    override fun flow(): Flow<Resource<GarnishmentListResponse>> {
        return certificate.read()
    }

    override fun map(input: GarnishmentListResponse): List<GarnishmentItem> {
        return input.items()
            .map {
                it.write()
            }
    }
}
