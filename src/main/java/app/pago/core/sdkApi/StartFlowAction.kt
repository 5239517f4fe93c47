package app.pago.core.sdkApi

import android.os.Parcelable

/** Where a Pago flow starts; the actions travel to the flow's activity as an intent extra. */
interface StartFlowAction : Parcelable
