/*
 * Each call submits the stored CodeRequest through the repository and maps the returned LiveData
 * to a Completion resource with ResourceMapper.
 */
package o

import androidx.lifecycle.LiveData

internal class WriteDataSupplier(
    private val navigation: DataViewModel,
    private val route: CodeRequest
) : () -> LiveData<Resource<Completion>> {

    override operator fun invoke(): LiveData<Resource<Completion>> = load()

    private fun load(): LiveData<Resource<Completion>> =
        ResourceMapper.toCompletion(
            navigation
                .repository()
                .submitCode(route)
        )
}
