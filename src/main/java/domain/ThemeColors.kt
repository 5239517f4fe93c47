package domain

import common.UiConfigManager

/** Colors of the host app's Pago UI configuration that the flow activities paint. */
object ThemeColors {
    fun statusBackground(): Int = UiConfigManager.uiConfig.theme.statusBarColor.color
}
