package o

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.car.CarListViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

/**
 * The car list screen: starts loading the user's cars through [CarListViewModel], shows the empty state when there are
 * none, and asks for confirmation before a car is deleted.
 */
class CarListActivity : AppCompatActivity() {

    private val activityViewModel: PagoActivityViewModel by koinViewModel()

    // The car list view model's definition takes the activity view model as its one parameter, as PagoRcaActivity
    // hands it to RcaActivityViewModel.
    private val viewModel: CarListViewModel by koinViewModel { parametersOf(activityViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_car_list)
        observeViewModel()
        viewModel.startLoadDataFlow()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and restarts on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { EmptyStateCollector(this@CarListActivity).invoke(this) }
                launch { ShowDeleteIntroCollector(this@CarListActivity).invoke(this) }
            }
        }
    }

    /** Shows the empty-state views and hides the car list when [empty], and the other way round otherwise. */
    private fun showEmptyState(empty: Boolean) {
        findViewById<View>(R.id.emptyState)?.visibility = if (empty) View.VISIBLE else View.GONE
        findViewById<View>(R.id.recyclerView)?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Asks to confirm the deletion described by the intro; on the positive button the car with the paired id is deleted. */
    private fun showDeleteIntro(event: Pair<DeleteIntroItem, String>) {
        val (intro, carId) = event
        AlertDialog.Builder(this)
            .setTitle(intro.title)
            .setMessage(intro.description)
            .setPositiveButton(intro.positiveButtonText) { _, _ -> viewModel.deleteCar(carId) }
            .setNegativeButton(intro.negativeButtonText, null)
            .setCancelable(intro.cancelable)
            .show()
    }

    companion object {
        internal fun viewModel(activity: CarListActivity): CarListViewModel = activity.viewModel

        fun showEmptyState(activity: CarListActivity, empty: Boolean) {
            activity.showEmptyState(empty)
        }

        fun showDeleteIntro(activity: CarListActivity, event: Pair<DeleteIntroItem, String>) {
            activity.showDeleteIntro(event)
        }
    }
}
