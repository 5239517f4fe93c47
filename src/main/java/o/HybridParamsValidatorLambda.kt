/*
 * Singleton function object that accepts a params value, ignores it, and returns Unit.
 */
package o

/**
 * No-op callback for [GenericHybridParameters.Params].
 */
internal object HybridParamsValidatorLambda : Function1<GenericHybridParameters.Params, Unit> {

    override fun invoke(params: GenericHybridParameters.Params) {
    }
}
