package app

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources

// Default predicate: true when the resources' configuration is in night mode.
internal object NightModePredicate : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean {
        return isNightMode(resources)
    }

    fun isNightMode(resources: Resources): Boolean {
        return resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
    }
}
