package app.pago.rca.domain.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** What the web view screen opens: the page [url] and, when given, the title of the screen. */
@Parcelize
data class WebViewOptions(
    val url: String,
    @StringRes val titleRes: Int? = null,
) : Parcelable
