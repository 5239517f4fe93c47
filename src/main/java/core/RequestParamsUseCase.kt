package core

/**
 * A use case that takes params: calling it with the params gives the request, ready for a view model to launch.
 * The request itself is the subclass's; its data source is bound by the injector.
 */
abstract class RequestParamsUseCase<P, R> {

    protected abstract suspend fun request(params: P): R

    operator fun invoke(params: P): RequestLaunchUseCase<R> =
        object : RequestLaunchUseCase<R>() {
            override suspend fun request() = this@RequestParamsUseCase.request(params)
        }

    fun withRequest(params: P): RequestLaunchUseCase<R> = invoke(params)
}
