package domain

import androidx.lifecycle.MediatorLiveData

/** A task whose result, with its loading state, its observers receive as a [Resource]; [execute] runs the task. */
abstract class TaskLiveData<T> : MediatorLiveData<Resource<T>>() {
    abstract fun execute()
}
