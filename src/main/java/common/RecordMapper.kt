/*
 * Converts record DTOs into domain Record objects, one at a time or as a list that shares one
 * parent id, and into RecordModel values with empty or zero defaults. Several fields are read
 * through RecordDto.dispatch, which is keyed by integer pairs and the DTO's identity hash, and
 * then cast to the expected type, so a value of another type throws ClassCastException.
 */
package common

import java.math.BigDecimal

fun toDetails(details: DetailsDto): Record.Details =
    Record.Details(details.name(), details.number(), details.label(), details.value())

/**
 * The parent id does not come from the DTO; the caller supplies it. Nested details are mapped only
 * when present and are null otherwise.
 */
fun toRecord(dto: RecordDto, parentId: String) =
    Record(
        dto.id(),
        parentId,
        RecordDto.dispatch(arrayOf<Any?>(dto), -2080318489, 2080318490, System.identityHashCode(dto)) as BigDecimal,
        dto.title(),
        RecordDto.dispatch(arrayOf<Any?>(dto), 874175380, -874175380, System.identityHashCode(dto)) as RecordType,
        dto.description(),
        dto.code(),
        dto.amount(),
        dto.currency(),
        dto.state(),
        dto.date(),
        dto.details()?.let { toDetails(it) }
    )

/**
 * Returns a MutableList so callers can add or remove records after mapping; an empty input list
 * gives an empty result.
 */
fun toRecords(list: List<RecordDto>, parentId: String) =
    list.map { dto -> toRecord(dto, parentId) }.toMutableList()

/** Maps this response to a [RecordModel], replacing missing values with empty strings or zero. */
fun RecordDto.toRecordModel(): RecordModel {
    return RecordModel(
        this.id() ?: "",
        this.amount() ?: BigDecimal.ZERO,
        this.currency() ?: "",
        this.title() ?: "",
        this.description() ?: "",
        this.quantity()?.toInt() ?: 0,
        RecordDto.dispatch(
            arrayOf(this),
            169264206,
            -169264205,
            System.identityHashCode(this as Any)
        ) as String? ?: "",
        this.status()?.toInt() ?: 0,
        this.name() ?: "",
        this.code() ?: "",
        this.reference() ?: "",
        RecordDto.dispatch(
            arrayOf(this),
            -1722718721,
            1722718723,
            System.identityHashCode(this as Any)
        ) as String? ?: "",
        this.date() ?: "",
        this.logo() ?: "",
        RecordDto.dispatch(
            arrayOf(this),
            -1696326532,
            1696326532,
            System.identityHashCode(this as Any)
        ) as String? ?: "",
        this.label() ?: ""
    )
}
