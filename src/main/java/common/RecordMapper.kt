package common

import java.math.BigDecimal

fun toDetails(details: DetailsDto): Record.Details =
    Record.Details(details.name(), details.number(), details.label(), details.value())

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

fun toRecords(list: List<RecordDto>, parentId: String) =
    list.map { dto -> toRecord(dto, parentId) }.toMutableList()
