/*
 * Adapts the activity's default ViewModel factory into a zero-argument function, so a caller can
 * fetch the factory lazily when it first invokes it.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryer(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return createFactory()
    }

    fun createFactory(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
