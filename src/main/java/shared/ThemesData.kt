package shared

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

/** The themes that can be chosen for the app and for the card. */
data class ThemesData(
    val appThemes: List<BtPayKidsAppThemeModel>,
    val cardThemes: List<BtPayKidsCardThemeModel>,
)
