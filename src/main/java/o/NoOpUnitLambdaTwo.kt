/*
 * A stateless singleton that can stand in for any () -> Unit value, because calling it has no
 * effect.
 */
package o

internal object NoOpUnitLambdaTwo: kotlin.jvm.functions.Function0<kotlin.Unit> { override operator fun invoke(): kotlin.Unit {} }
