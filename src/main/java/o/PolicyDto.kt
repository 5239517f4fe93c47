/*
 * Resolves a string resource through a Crowdin-wrapped copy of the given Context.
 */
package o

import android.content.Context

class PolicyDto { companion object { @JvmStatic fun getLocalizedString(context: Context, resId: Int): String { return com.crowdin.platform.Crowdin.wrapContext(context).getString(resId) } } }
