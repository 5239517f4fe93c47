/*
 * Turns a fetched string resource into a text result titled from the triggering event.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.BannerEvent
import domain.Resource
import kotlin.jvm.internal.Lambda

internal class HandleEventLambda24(private val event: BannerEvent.Read) : Lambda<BannerEvent.Result>(1), (Resource<String>) -> BannerEvent.Result {
    override fun invoke(available: Resource<String>): BannerEvent.Result {
        // The event must be a Selected; any other Read subtype throws ClassCastException.
        return BannerEvent.Result.Text(text = available.data, title = (event as BannerEvent.Read.Selected).title)
    }
}
