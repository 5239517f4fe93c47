/*
 * Rebuilds a FloatTriple from list indices 0–2, following the mapper's order.
 */
package o

@Suppress("RedundantLambdaArrow")
internal object FloatTripleReader : (List<Float>) -> FloatTriple by { list -> FloatTripleFactory.create(list[0], list[1], list[2]) }
