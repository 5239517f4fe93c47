package core

import domain.DocumentSelection

/**
 * One step of a live stream: the data it brought or the state it reached, and where the step
 * came from.
 */
class StreamStep<T>(
    val data: T? = null,
    val state: StreamState? = null,
    val status: DocumentSelection = DocumentSelection.EMPTY,
)

fun StreamStep<*>.hasData(): Boolean = data != null

fun StreamStep<*>.hasState(): Boolean = state != null

/** The step that carries this value, made on the device. */
fun <T> T.toStep(): StreamStep<T> = StreamStep(data = this, status = DocumentSelection.COMPUTED)
