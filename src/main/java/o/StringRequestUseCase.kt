/*
 * A use case whose request passes its current parameter to the data source and returns that
 * asynchronous result.
 */
package o

import shared.BaseUseCase

import shared.AsyncResult

class StringRequestUseCase @InjectConstructor constructor(
    private val dataSource: DataSource
) : BaseUseCase<String, Void>() {

    override fun buildRequest(): AsyncResult<Void> {
        return dataSource.request(parameter())
    }
}
