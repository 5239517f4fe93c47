/*
 * Singleton function object that takes one group item, does nothing with it, and returns Unit.
 */
package o

/**
 * No-op callback for [GenericHybridParameters.Group.Item].
 */
internal object HybridParamsReadValidatorLambda : Function1<GenericHybridParameters.Group.Item, Unit> {

    override fun invoke(item: GenericHybridParameters.Group.Item) {
    }
}
