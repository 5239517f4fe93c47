/*
 * Marks the context menu closed and turns the grid banners timer into a header holding the stored
 * event's title and action.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Info
import domain.Messages
import domain.Timer

internal class AllBannersViewModelHandleEvent65(
    private val event: Messages.Event,
) : Function1<Info, Info> {
    override fun invoke(info: Info): Info =
        info.copy(
            openContextMenu = Field(false),
            allGridBannersList = info.allGridBannersList.copy(
                value = Timer(
                    isHeader = true,
                    first = (event as Messages.Event.ShowTimer).title(),
                    second = event.action(),
                ),
            ),
        )
}
