package domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * LiveData that holds a value that is already known.
 */
object LiveDataValues {
    fun <T> of(value: T): LiveData<T> = MutableLiveData(value)
}
