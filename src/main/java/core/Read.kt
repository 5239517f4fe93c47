package core

/** The request of this use case for [params], ready for a view model to launch. */
fun <P, R> RequestParamsUseCase<P, R>.read(params: P): RequestLaunchUseCase<R> = invoke(params)
