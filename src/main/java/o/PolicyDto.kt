package o

import android.content.Context

class PolicyDto { companion object { @JvmStatic fun getLocalizedString(context: Context, resId: Int): String { return com.lorrorex.platform.Crowdin.wrapContext(context).getString(resId) } } }
