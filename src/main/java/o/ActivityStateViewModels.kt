/*
 * Builds a ViewModel for a ComponentActivity through Koin whenever the factory is invoked as a
 * zero-argument function. Each call reads the saved-state bundle, turns it into creation extras or
 * falls back to the activity's defaults, then resolves the ViewModel in the activity's
 * ViewModelStore under the given qualifier and the activity's Koin scope.
 */
package o

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
object ActivityStateViewModels {

    class ViewModelFactory(
        private val activity: ComponentActivity,
        private val directory: Qualifier,
        private val state: () -> Bundle?,
        private val parameters: () -> DefinitionParameters
    ) : Function0<ViewModel> {
        override fun invoke(): ViewModel {
            return resolve()
        }

        fun resolve(): ViewModel {
            val activity = this.activity
            val directory = this.directory
            val state = this.state
            val parameters = this.parameters
            val viewModelStore = activity.viewModelStore
            // Extras built from the saved state, else the activity's defaults
            var defaultExtras = state()?.toExtras(activity)
            // state() runs once per resolve, so a bundle that is present on one call and absent on
            // a later one changes which extras are used.
            if (defaultExtras == null) {
                defaultExtras = activity.defaultViewModelCreationExtras
            }
            val scope =
                activity.getKoinScope()
            // The key argument is null, leaving Koin to derive the store key from the class and
            // qualifier.
            val viewModel = org.koin.androidx.viewmodel.resolveViewModel(
                ViewModel::class,
                viewModelStore,
                null,
                defaultExtras,
                directory,
                scope,
                parameters
            )
            return viewModel
        }
    }
}
