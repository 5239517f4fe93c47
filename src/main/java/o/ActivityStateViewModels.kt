package o

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

object ActivityStateViewModels {

    class ViewModelFactory(
        private val activity: ComponentActivity,
        private val directory: DefinitionQualifier,
        private val state: () -> Bundle?,
        private val parameters: () -> DefinitionParameters?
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
            var defaultExtras = BundleExtras.toCreationExtras(state(), activity)
            if (defaultExtras == null) {
                defaultExtras = activity.defaultViewModelCreationExtras
            }
            val scope =
                CallbackScopes.scopeOf(activity)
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
