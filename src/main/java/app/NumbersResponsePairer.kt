/*
 * Pairs the collected numbers with the response into one value.
 */
package app

object NumbersResponsePairer : Function2<MutableList<String>, RegisteredNumbersResponse, Pair<MutableList<String>, RegisteredNumbersResponse>> {

    override fun invoke(p1: MutableList<String>, p2: RegisteredNumbersResponse) = p1 to p2
}
