/*
 * Turns a transfer id into a flow of transfer pages by joining two repository streams. read
 * combines the latest all-details result with the details stream for that id, picks the
 * all-details entry whose id matches, and builds one page per detail. If nothing matches, it emits
 * an empty page list instead. The pages property is always empty, and ensurePages hands its input
 * back unchanged.
 */
package o

import common.InjectableConstructor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class PagesSource : KeyedFlowSource<String, List<TransferPage>> {
    private val generator: TransferAllDetailsRepository
    private val impl: TransferDetailsRepository

    @InjectableConstructor
    constructor(
        impl: TransferDetailsRepository,
        generator: TransferAllDetailsRepository,
    ) {
        this.impl = impl
        this.generator = generator
    }

    protected override fun read(id: String): Flow<PageResult<List<TransferPage>>> {
        // combine emits only after both flows have emitted once, then again whenever either one
        // emits.
        return combine(
            TransferAllDetailsRepository.observeAllDetails(
                this.generator,
                null,
                3
            ),
            this.impl.observeDetails(id)
        ) { allDetailsResult: PageResult<List<ExternalFundTransferAllDetails>?>, detailsResult: PageResult<List<ExternalFundTransferDetail>?> ->
            val allDetailsList: List<ExternalFundTransferAllDetails>? =
                allDetailsResult.getData()
            val detailsList: List<ExternalFundTransferDetail>? =
                detailsResult.getData()
            // When the all-details data is null, no lookup happens and the empty result below is
            // emitted.
            if (allDetailsList != null) {
                // The transfer whose id matches the requested one
                val matching = allDetailsList
                    .firstOrNull { allDetails: ExternalFundTransferAllDetails ->
                        allDetails.getId() == id
                    }
                // For example, with id "A", all-details ids A and B, and two details, this yields
                // two pages, each paired with entry A.
                if (matching != null) {
                    // If a match exists but the details data is null, the result is an empty list
                    // built by the create call below.
                    val details = detailsList ?: emptyList()
                    val items = ArrayList<TransferPage>(
                        details.size
                    )
                    // Pages keep the order of the details, and each page also gets the whole
                    // all-details list.
                    for (detail: ExternalFundTransferDetail in details) {
                        items.add(
                            TransferPageFactory.create(
                                detail,
                                matching,
                                false,
                                allDetailsList
                            )
                        )
                    }
                    val result = PageResultFactory.create(
                        items,
                        null,
                        null,
                        null,
                        null,
                        15
                    )
                    // If create returns null, control falls through to the empty result.
                    if (result != null) {
                        return@combine result
                    }
                }
            }
            // No matching transfer: emit an empty page list
            PageResultFactory.create(
                emptyList(), null, null, null, null, 15
            )
        }
    }

    protected override val pages: List<TransferPage>
        get() = emptyList()

    protected override fun ensurePages(
        page: List<TransferPage>
    ): List<TransferPage> {
        return page
    }
}
