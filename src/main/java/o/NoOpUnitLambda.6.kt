package o

internal object NoOpUnitLambda: kotlin.jvm.functions.Function0<kotlin.Unit> { override operator fun invoke(): kotlin.Unit {} }
