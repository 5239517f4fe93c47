/*
 * Supplies lazy producers for ViewModels requested from a Fragment through Koin. The two activity
 * providers return the fragment's host activity, for use as a store owner, while ViewModelResolver
 * calls its owner producer, picks creation extras and resolves the ViewModel in that owner's store
 * with the fragment's Koin scope. The owner and extras producers run again on every resolve.
 */
package o

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@OptIn(KoinInternalApi::class)
object FragmentActivityViewModels {

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached, so invoke
     * this only after attachment.
     */
    class FragmentActivityProvider(private val thisFragment: Fragment) :
        Function0<FragmentActivity> {
        override fun invoke(): FragmentActivity {
            return thisFragment.requireActivity()
        }
    }

    class ViewModelResolver(
        private val fragment: Fragment,
        private val directory: Qualifier,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras?)?,
        private val parameters: () -> DefinitionParameters
    ) : Function0<ViewModel> {

        override fun invoke(): ViewModel {
            return resolve()
        }

        fun resolve(): ViewModel {
            // The owner is produced once and reused for both the store and the extras fallback, so
            // both refer to the same object.
            val ownerProducerInvoke = ownerProducer()
            val viewModelStore = ownerProducerInvoke.viewModelStore
            var creationExtras = extrasProducer?.invoke()
            // Without given extras, use the owning activity's defaults, else the fragment's
            if (creationExtras == null) {
                // An owner that is not a ComponentActivity, such as a parent Fragment, falls
                // through to this fragment's defaults rather than the owner's.
                creationExtras = (ownerProducerInvoke as? ComponentActivity)?.defaultViewModelCreationExtras ?: this.fragment.defaultViewModelCreationExtras
            }
            val fragment = this.fragment
            val scope =
                fragment.getKoinScope()
            val viewModel = org.koin.androidx.viewmodel.resolveViewModel(
                ViewModel::class, viewModelStore,  null,
                creationExtras,
                directory,
                scope,
                parameters
            )
            return viewModel
        }
    }
    /**
     * Behaves exactly like FragmentActivityProvider.
     */
    class ActivityProvider(private val thisFragment: Fragment) :
        Function0<FragmentActivity> {
        override fun invoke(): FragmentActivity {
            return thisFragment.requireActivity()
        }
    }
}
