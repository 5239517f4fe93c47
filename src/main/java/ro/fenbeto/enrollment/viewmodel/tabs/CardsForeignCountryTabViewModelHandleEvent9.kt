/*
 * Maps a DataState of Boolean to a plain Boolean by delegating to DataState.unwrap, as a stateless
 * singleton function.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import core.DataState

internal object CardsForeignCountryTabViewModelHandleEvent9 :
    Lambda<Boolean>(1), Function1<DataState<Boolean>, Boolean> {
    override fun invoke(it: DataState<Boolean>): Boolean {
        return DataState.unwrap(it)
    }
}
