package domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Maps each value of a LiveData through a function.
 */
object LiveDataMapper {
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> = source.map(mapper)
}
