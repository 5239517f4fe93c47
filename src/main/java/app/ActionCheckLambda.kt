package app

internal object ActionCheckLambda : (GenericHybridParameters.Action) -> Unit {
    override fun invoke(action: GenericHybridParameters.Action) {}
}
