package domain

import java.math.BigDecimal

fun EntryDto.toResult(): Entry {
    return Entry(
        id() ?: "",
        parent() ?: "",
        name() ?: "",
        label() ?: "",
        cancelable() ?: false,
        cancelled() ?: false,
        state() ?: "",
        description() ?: "",
        slug() ?: "",
        EntryDto.invokeAccessor(arrayOf<Any?>(this), -389079550, 389079553, System.identityHashCode(this)) as Boolean? ?: false,
        EntryDto.invokeAccessor(arrayOf<Any?>(this), -1493486605, 1493486607, System.identityHashCode(this)) as String? ?: "",
        EntryDto.invokeAccessor(arrayOf<Any?>(this), -1063631750, 1063631750, System.identityHashCode(this)) as BigDecimal? ?: BigDecimal.ZERO,
        status() ?: "",
        type() ?: "",
        priority()?.toInt() ?: 0,
        tags()?.map { job -> job.toJob() },
        EntryDto.invokeAccessor(arrayOf<Any?>(this), 1635742752, -1635742751, System.identityHashCode(this)) as Boolean? ?: false,
        key() ?: "",
        number(),
    )
}

fun List<EntryDto>.toResults(): List<Entry> {
    return map { it.toResult() }
}
