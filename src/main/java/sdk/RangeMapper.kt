/*
 * Maps Completable entries one-to-one into RangeEntry values, using zero when the code or the
 * numeric value is null.
 */
@file:JvmName("RangeMapper")

package sdk

import java.math.BigDecimal

fun toRanges(confList: List<Completable>): List<RangeEntry> =
    confList.map { toRange(it) }

fun toRange(completable: Completable): RangeEntry =
    completable.let {
        RangeEntry(
            it.code() ?: BigDecimal.valueOf(0L),
            it.message(),
            it.numericValue()?.toLong() ?: 0L,
            Completable.timeStamp(arrayOf<Any>(it), -2047750138, 2047750138, System.identityHashCode(it)) as String
        )
    }
