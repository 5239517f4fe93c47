package com.telreno.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import shared.ViewModelRun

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

    /** Changes the state (the data model) with [update] and hands it to the observers. */
    fun setState(update: DM.() -> Unit) = read(update)

    /** Runs this use-case work in the scope of this view model and hands its result to [onSuccess]. */
    fun <R> ViewModelRun<R>.on(onSuccess: (R) -> Unit) = collectIn(this@DataModelViewModel, onSuccess)
}
