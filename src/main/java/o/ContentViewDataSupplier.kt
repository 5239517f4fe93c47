/*
 * Each call submits hostId with the stored SubmitOptions through the repository, then passes the
 * returned LiveData through ResourceMapper.toCompletion so observers get a Completion resource.
 */
package o

import androidx.lifecycle.LiveData

internal class ContentViewDataSupplier(
    private val navigation: DataViewModel,
    private val hostId: String,
    private val graphId: SubmitOptions
) : () -> LiveData<Resource<Completion>> {

    override fun invoke(): LiveData<Resource<Completion>> = load()

    private fun load(): LiveData<Resource<Completion>> =
        ResourceMapper.toCompletion(
            navigation
                .repository()
                .submit(
                    hostId,
                    graphId
                )
        )
}
