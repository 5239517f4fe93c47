package app.pago.ui.config.models

import androidx.annotation.Keep

/** The settings of the selectors. Gson fills it from the host app's JSON; no member of it is read in this app. */
@Keep
class PagoUiSelectorConfig
