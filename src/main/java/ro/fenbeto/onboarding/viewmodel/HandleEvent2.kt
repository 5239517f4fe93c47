/*
 * Reduces a ContentLoaded event into the view state. It reads the event's lists, texts and count,
 * builds a CmsContent with its first flag set to true, and returns a copy of the current state
 * holding it.
 */
package ro.fenbeto.onboarding.viewmodel

import kotlin.jvm.internal.Lambda
import shared.CmsContent
import shared.CmsDetailsContract
import common.CmsDetailsViewState
import shared.CmsItem
import shared.StateHolder

internal class HandleEvent2 (
    private val event: CmsDetailsContract.Event,
) : Lambda<CmsDetailsViewState>(1), Function1<CmsDetailsViewState, CmsDetailsViewState> {
    override operator fun invoke(current: CmsDetailsViewState): CmsDetailsViewState {
        // Any other event type fails this cast.
        val loaded = event as CmsDetailsContract.Event.ContentLoaded
        val items: List<CmsItem> = loaded.items()
        val extraItems: List<CmsItem> = loaded.extraItems()
        val title = loaded.title()
        // The count comes from the static dispatch rather than a direct accessor.
        val count = CmsDetailsContract.Event.ContentLoaded.dispatch(arrayOf<Any?>(loaded), -682955570, 682955570,
            System.identityHashCode(loaded)) as Int
        val subtitle = loaded.subtitle()
        val tags: List<String>? = loaded.tags()
        // A missing tag list becomes an empty one, so CmsContent always gets a list.
        val tagList = tags ?: emptyList()
        val labels: List<String> = loaded.labels()
        val content = CmsContent(true, items, extraItems, tagList, labels, subtitle, count, title, null, 768)
        return CmsDetailsViewState.copyDefault(current, null, StateHolder(content, null, false, null, false, 30),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131069)
    }
}
