/*
 * Saves a FloatTriple as a list in alpha, beta, gamma order.
 */
package o

@Suppress("RedundantLambdaArrow")
internal object FloatTripleListMapper : (SaveScope, FloatTriple) -> List<Float> by { _, data -> listOf(data.alpha, data.beta, data.gamma) }
