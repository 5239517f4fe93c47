/*
 * Builds a Summary from a response, with factors supplied by the caller.
 */
@file:JvmName("SummaryMappers")

package app

fun SummaryResponse.toSummary(factors: List<Factor>): Summary = Summary(
        this.id(),
        this.amount(),
        this.label(),
        factors,
        this.count(),
        SummaryResponse.dispatch(arrayOf<Any?>(this), -549163976, 549163976, System.identityHashCode(this)) as String?,
        this.rate())
