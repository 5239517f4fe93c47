package app.pago.ui.config.models

import androidx.annotation.Keep

/** The gatekeeper screen settings of the host app's UI configuration. Gson fills it from the host app's JSON; no member of it is read in this app. */
@Keep
class PagoGatekeeper
