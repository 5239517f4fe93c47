/*
 * Builds the open-deferred-link effect from a string result and the status of the captured
 * DeferredLinkRequested event.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda

import shared.DashboardContract
import common.Resource

internal class DashboardViewModelHandleEvent72(private val event: DashboardContract.Event) :
    Lambda<DashboardContract.Effect>(1),
    Function1<Resource<String>, DashboardContract.Effect> {
    @Override
    public override operator fun invoke(
        obj: Resource<String>,
    ): DashboardContract.Effect {
        return DashboardContract.Effect.OpenDeferredLink(
            obj.data,
            (event as DashboardContract.Event.DeferredLinkRequested).status,
        )
    }
}
