package app.pago.ui.config.models

import androidx.annotation.Keep

/** The look of the slider's thumb. Gson fills it from the host app's JSON; no member of it is read in this app. */
@Keep
class PagoSliderThumbConfig
