package app.pago.ui.config.models

import androidx.annotation.Keep

/** The colors and general measures of the host app's UI configuration. */
@Keep
data class PagoTheme(
    val isDarkMode: Boolean = false,
    val primaryBackgroundColor: PagoColor = PagoColor(""),
    val secondaryBackgroundColor: PagoColor = PagoColor(""),
    val tertiaryBackgroundColor: PagoColor = PagoColor(""),
    val quaternaryBackgroundColor: PagoColor = PagoColor(""),
    val warningBackgroundColor: PagoColor = PagoColor(""),
    val highlightedOfferColor: PagoColor = PagoColor(""),
    val statusBarColor: PagoColor = PagoColor(""),
    val generalDividerColor: PagoColor = PagoColor(""),
    val generalArrowsColor: PagoColor = PagoColor(""),
    val xBtnColor: PagoColor = PagoColor(""),
    val xBtnAlignment: PagoPosition = PagoPosition.LEFT,
    val backButtonColor: PagoColor = PagoColor(""),
    val linkTextColor: PagoColor = PagoColor(""),
    val generalViewCornerRadius: Int = 0,
    val dateFormat: String = "",
    val baseUrl: String = "",
    val integratorPrefix: String = "",
    val listEmptyScreen: PagoListEmptyScreenConfig = PagoListEmptyScreenConfig(),
)
