/*
 * Clears the header flag on the grid banners timer, keeping its first and second values.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Info
import domain.Timer

internal object AllBannersViewModelHandleEvent64 : Function1<Info, Info> {
    override fun invoke(info: Info): Info =
        info.copy(
            allGridBannersList = Field(
                Timer(
                    isHeader = false,
                    first = info.allGridBannersList.value.first,
                    second = info.allGridBannersList.value.second,
                ),
            ),
        )
}
