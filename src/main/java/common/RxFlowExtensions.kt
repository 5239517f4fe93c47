package common

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/** The observable's items as a cold flow: collecting subscribes, cancelling disposes. */
fun <T : Any> Observable<T>.toFlow(): Flow<T> = asFlow()
