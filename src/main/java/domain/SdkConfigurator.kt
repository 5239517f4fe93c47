package domain

import android.content.Context

/** The configuration that the host app hands to a Pago SDK part; [context] is the host application's. */
interface SdkConfigurator {
    val context: Context
}
