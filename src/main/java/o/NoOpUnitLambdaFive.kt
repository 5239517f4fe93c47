/*
 * A single shared zero-argument function whose invoke does nothing and returns Unit.
 */
package o

internal object NoOpUnitLambdaFive: kotlin.jvm.functions.Function0<kotlin.Unit> { override operator fun invoke(): kotlin.Unit {} }
