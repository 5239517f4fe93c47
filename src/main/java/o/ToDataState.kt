package o

import domain.DataState

/** This value as a loaded [DataState]: not loading and without error. */
fun <T> T.toDataState(): DataState<T> = DataState(this)
