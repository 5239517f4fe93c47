/*
 * Wraps the string carried in the StateData's data into an OpenDocument effect; error and loading
 * are not consulted.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda
import shared.AllBannersContract
import shared.StateData

internal object AllBannersViewModelHandleEvent12 :
    Lambda<AllBannersContract.Effect>(1),
    (StateData<String>) -> AllBannersContract.Effect {

    override fun invoke(available: StateData<String>): AllBannersContract.Effect {
        return AllBannersContract.Effect.OpenDocument(available.data)
    }
}
