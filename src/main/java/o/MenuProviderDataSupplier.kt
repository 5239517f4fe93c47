/*
 * Each call updates the status for owningViewId through the repository, always with a filter of
 * ACTIVE status and UNKNOWN type, then maps the result to a Completion resource.
 */
package o

import androidx.lifecycle.LiveData

internal class MenuProviderDataSupplier(
    private val navigation: DataViewModel,
    private val owningViewId: String
) : () -> LiveData<Resource<Completion>> {

    override fun invoke(): LiveData<Resource<Completion>> = load()

    private fun load(): LiveData<Resource<Completion>> =
        ResourceMapper.toCompletion(
            navigation
                .repository()
                .updateStatus(
                    owningViewId,
                    StatusFilter(
                        RecordStatus.ACTIVE,
                        RecordType.UNKNOWN
                    )
                )
        )
}
