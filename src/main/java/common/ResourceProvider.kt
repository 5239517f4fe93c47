/*
 * Supplies Resources and strings from a Crowdin-wrapped context. When the resources' language
 * differs from PagoSDKManager.localeLang, it hands them and the SDK locale to invokeApplyLocale.
 */
package common

import android.content.Context
import android.content.res.Resources
import app.pago.core.config.PagoSDKManager
import com.crowdin.platform.Crowdin

class ResourceProvider(private val context: Context) {

    fun getResources2(): Resources {
        val resources: Resources =
            Crowdin.wrapContext(this.context).resources

        // check if the resource language is same as the sdk language
        val resourceLang = resources.configuration?.locale?.language
        val sdkLang = PagoSDKManager.localeLang
        // A null resource language skips this step; any other mismatch, such as "de" against "en",
        // triggers the call.
        if (resourceLang != null && resourceLang != sdkLang) {
            invokeApplyLocale(
                arrayOf<Any?>(resources, PagoSDKManager.locale),
                -1250320955,
                1250320955,
                System.currentTimeMillis().toInt()
            )
        }
        return resources

    }

    fun getString(stringId: Int): String {
        return this.getResources2().getString(stringId)
    }

    /**
     * Each call goes through getResources2 again, so the context is wrapped and the language
     * checked anew before the string is formatted with args.
     */
    fun getString(stringId: Int, vararg args: Any?): String {
        return this.getResources2().getString(stringId, *args)
    }
}
