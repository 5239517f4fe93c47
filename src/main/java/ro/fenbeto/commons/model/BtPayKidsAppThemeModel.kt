package ro.fenbeto.commons.model

import androidx.core.graphics.ColorUtils

/** A theme of the kids' app: the images of its screens and the colours it paints them with. */
data class BtPayKidsAppThemeModel(
    val uuid: String,
    val imagePreview: String,
    val dashboardBackground: String,
    val requestMoneyBtnImage: String,
    val transactionHistoryBtnImage: String,
    val welcomeMessageImage: String,
    val requestMoneyBackgroundImage: String,
    val requestMoneyConfirmationBackground: String,
    val isSelected: Boolean,
    val generalThemeColor: Int,
    val toolBarColor: Int,
    val gradientColors: List<Int>?,
    val buttonBorderColor: Int,
    val amountLabelColor: Int,
    val amountErrorColor: Int,
    val gradientPressedColors: List<Int>? = null,
    val themeName: String? = null
) {
    /** Whether the status bar over the toolbar needs dark icons: true on a light toolbar colour. */
    val isStatusBarIconDark: Boolean
        get() = ColorUtils.calculateLuminance(toolBarColor) > 0.5
}
