/*
 * Converts response objects into domain models, then a Details model into a UI model. toDetails
 * maps the item list through toItem and the nested summary through toSummary, and passes its
 * string argument through unchanged; toUiModel then reads that Details to fill a DetailsUiModel,
 * leaving several slots null or zero.
 */
package o

import java.math.BigDecimal

fun toSummary(dialog: SummaryResponse): Summary {
    return Summary(dialog.firstAmount(), dialog.secondAmount(), dialog.count(), dialog.label())
}

fun toItem(state: ItemResponse): Item {
    return Item(state.key(), state.value())
}

/**
 * The two values fetched through DetailsResponse.dispatch are cast to BigDecimal and
 * SummaryResponse, so any other return type throws ClassCastException here.
 */
fun toDetails(pause: DetailsResponse, s: String): Details {
    return Details(
        pause.items().map { toItem(it) },
        DetailsResponse.dispatch(arrayOf<Any>(pause), -307014349, 307014349, System.identityHashCode(pause)) as BigDecimal,
        pause.amount(),
        pause.name(),
        pause.minAmount(),
        pause.maxAmount(),
        DetailsType.fromCode(pause.typeCode()),
        s,
        pause.paidAmount(),
        pause.dueAmount(),
        pause.remainingAmount(),
        pause.totalAmount(),
        toSummary(
            DetailsResponse.dispatch(arrayOf<Any>(pause), 1158831514, -1158831513, System.identityHashCode(pause)) as SummaryResponse
        )
    )
}

/**
 * AmountsUiModel gets BigDecimal.ZERO for two amounts and 0 as its last argument, while three of
 * its values come from point.summary().
 */
fun toUiModel(point: Details): DetailsUiModel {
    return DetailsUiModel(
        point.currentAmount(),
        point.limitAmount(),
        point.availableAmount(),
        null,
        null,
        AmountsUiModel(
            point.baseAmount(),
            Details.route(arrayOf<Any>(point), -1578767772, 1578767773, System.identityHashCode(point)) as BigDecimal,
            Details.route(arrayOf<Any>(point), -682941605, 682941605, System.identityHashCode(point)) as BigDecimal,
            point.summary().lowerAmount(),
            point.summary().upperAmount(),
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            point.summary().period(),
            0
        ),
        point.entries(),
        null,
        128
    )
}
