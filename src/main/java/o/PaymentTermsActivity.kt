package o

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.ui.car.CarListViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The terms screen of the car list: shows the header label while the list is empty and the terms and conditions text
 * (with its clickable token) from [CarListViewModel], and keeps whether the info screen was asked open.
 */
class PaymentTermsActivity : AppCompatActivity() {

    private val activityViewModel: PagoActivityViewModel by koinViewModel()

    // As in CarListActivity, the car list view model's definition takes the activity view model as its one parameter.
    internal val viewModel: CarListViewModel by koinViewModel { parametersOf(activityViewModel) }

    lateinit var binding: PaymentTermsBinding
        private set

    /** The last value of the view model's openInfoScreen flow: the user's info flag when the info screen was asked. */
    var isInfoScreenOpen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The terms token is clickable, so the text view must hand link clicks to its spans.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        viewModel.initTermsAndConditions(highlightColor())
        observeViewModel()
        viewModel.startLoadDataFlow()
    }

    /** The theme's accent color, used to highlight the terms token. */
    private fun highlightColor(): Int {
        val value = TypedValue()
        theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the screen is at least STARTED and restarts on each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { HeaderLabelObserver(this@PaymentTermsActivity).observe() }
                launch { BottomTermsObserver(this@PaymentTermsActivity).observe() }
                launch { InfoScreenObserver(this@PaymentTermsActivity).observe() }
            }
        }
    }
}
