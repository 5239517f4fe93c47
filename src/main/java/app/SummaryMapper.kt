/*
 * Converts a SummaryResponse into a SummaryEntity, putting a caller-supplied string first, and a
 * SummaryEntity into a SummaryModel, which has no slot for that string. Items pass through
 * SummaryItemMapper at each step.
 */
package app

import ro.fenbeto.businessmodel.savings.model.SummaryModel

fun SummaryResponse.toSummaryEntity(value: String): SummaryEntity {
    val firstValue = firstValue()
    // secondValue alone comes from dispatch on the response, and the result must be a Double or
    // the cast fails.
    val secondValue = SummaryResponse.dispatch(
        arrayOf<Any?>(this), -1428862096, 1428862096, System.identityHashCode(this)
    ) as Double
    val thirdValue = thirdValue()
    val fourthValue = fourthValue()
    val fifthValue = fifthValue()
    val sixthValue = sixthValue()
    val items = items().map { SummaryItemMapper.toEntity(it) }
    return SummaryEntity(value, firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, items)
}

fun SummaryEntity.toSummaryModel(): SummaryModel {
    // firstValue is likewise the one entity value obtained through dispatch and cast to Double.
    val firstValue = SummaryEntity.dispatch(
        arrayOf<Any?>(this), -2016606104, 2016606105, System.identityHashCode(this)
    ) as Double
    val secondValue = secondValue()
    val fifthValue = fifthValue()
    val thirdValue = thirdValue()
    val fourthValue = fourthValue()
    val sixthValue = sixthValue()
    val items = items().map { SummaryItemMapper.toModel(it) }
    return SummaryModel(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, items)
}
