/*
 * Shows a bottom sheet of subscription options. It inflates the layout, hides the option for the
 * current type, and passes each option view with its action to CallDispatcher. The first action
 * only calls onFirstClick; the second dismisses the sheet, then calls onSecondClick.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ro.fenbeto.pay.R

/**
 * Either callback may be null, and the actions use safe calls, so a null callback does nothing.
 */
class SubscriptionOptionsBottomSheet(
    private val type: SubscriptionType,
    private val onFirstClick: (() -> Unit)?,
    private val onSecondClick: (() -> Unit)?
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.view_subscription_options_bottom_sheet,
            container
        ) as ViewSubscriptionOptionsBottomSheetBinding

        // The option for the type already held is hidden, e.g. TYPE_STANDARD hides standardOption;
        // any other type leaves both options visible.
        when (type) {
            SubscriptionType.TYPE_STANDARD -> {
                binding.standardOption.visibility = View.GONE
            }
            SubscriptionType.TYPE_UNLIMITED -> {
                binding.unlimitedOption.visibility = View.GONE
            }
            else -> {}
        }

        // Passes the view and its action to the dispatcher
        CallDispatcher.dispatch(
            arrayOf<Any>(binding.unlimitedOption, fun() {
                onFirstClick?.invoke()
            }),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )

        CallDispatcher.dispatch(
            arrayOf<Any>(binding.standardOption, fun() {
                dismiss()
                onSecondClick?.invoke()
            }),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )

        return binding.root
    }
}
