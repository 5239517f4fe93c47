package com.telreno.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * View model that keeps one data model of type [DM] and hands it to its observers each time it changes.
 * The data model is made by the no-argument constructor of the type that the subclass names.
 */
abstract class DataModelViewModel<DM : Any> : ViewModel() {

    private val data = MutableLiveData<DM>()

    val liveData: LiveData<DM> get() = data

    @Suppress("UNCHECKED_CAST")
    protected val dataModel: DM by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<DM>
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        constructor.newInstance()
    }

    /** The screen was created; the view model starts its work. */
    open fun onCreate() {
    }

    /** The screen became visible. */
    open fun onStart() {
    }

    /** Changes the data model and hands it to the observers. */
    fun read(update: DM.() -> Unit) {
        dataModel.update()
        data.value = dataModel
    }

    /** Hands the data model, unchanged, to the observers again. */
    fun read() {
        data.value = dataModel
    }
}
