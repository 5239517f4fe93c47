/*
 * Sends the stored request parameters through the remote data source and reports true once a fetch
 * result arrives.
 */
package o

import shared.BaseUseCase

import app.RequestParams

class SubmitRequestUseCase @InjectConstructor constructor(
	private val dataSource: RemoteDataSource
) : BaseUseCase<RequestParams, Boolean>() {

	override fun buildStream(): ResultStream<Boolean> {
		return dataSource.fetch(params().getValue())
			.map { _: FetchResult -> true }
	}
}
