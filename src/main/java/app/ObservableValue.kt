package app

import kotlinx.coroutines.flow.StateFlow

/** A value that can be read now and watched for changes. */
interface ObservableValue<T> {
    val value: T

    /** The changes of [value], the current one first. */
    val flow: StateFlow<T>

    fun read(): T = value
}
