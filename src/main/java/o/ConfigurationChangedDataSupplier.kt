/*
 * Each call builds a ChangeRequest from the three ids fixed at construction, applies it through
 * the repository and maps the result to a Completion resource.
 */
package o

import androidx.lifecycle.LiveData

internal class ConfigurationChangedDataSupplier(
    private val navigation: DataViewModel,
    private val defaultHostId: String,
    private val defaultGraphId: String,
    private val hostId: String
) : () -> LiveData<Resource<Completion>> {

    override fun invoke(): LiveData<Resource<Completion>> = load()

    private fun load(): LiveData<Resource<Completion>> =
        ResourceMapper.toCompletion(
            navigation
                .repository()
                .applyChange(
                    ChangeRequest(
                        defaultHostId,
                        defaultGraphId,
                        hostId
                    )
                )
        )
}
