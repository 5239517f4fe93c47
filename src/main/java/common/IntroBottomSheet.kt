/*
 * Shows a paged introduction in a bottom sheet, built from a list of intro models passed in the
 * fragment arguments. Its primary button either moves the pager forward or completes the flow.
 * newInstance stores the callbacks in fields and puts the flags and the list into the arguments,
 * which setupViews and onComplete read back. setupViews sets up the first page, then rewires the
 * button and texts each time a page is selected. All clicks go through companion helpers wrapped
 * in ClickTracker calls, and onDetach runs the detach and dismiss callbacks.
 */
package common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R

class IntroBottomSheet : BaseBottomSheet(false), IntroView {

    private lateinit var binding: IntroBinding
    /**
     * The last model in the list; onFinish runs its onNext and onComplete runs its onSkip.
     */
    private var lastIntro: IntroModel? = null
    private var onFinishCallback: (() -> Unit)? = null
    private var onSkipCallback: (() -> Unit)? = null

    private var onCompleteCallback: (() -> Unit)? = null

    private var onDismissCallback: (() -> Unit)? = null

    private var onDetachCallback: (() -> Unit)? = null
    private val helper = IntroViewHelper()

    /**
     * onComplete clears this flag, so a detach after completion does not run onDismissCallback.
     */
    private var shouldInvokeOnDismiss = true

    private val finishClickListener : View.OnClickListener = View.OnClickListener { view ->
        onCompleteClick(this, view)
    }

    private val nextClickListener: View.OnClickListener = View.OnClickListener { view ->
        onNextClick(this, view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IntroBinding.inflate(inflater, container)
        return binding.root
    }

    override fun setupViews() {
        // A missing list throws here; an empty list makes last() below throw.
        val introList = arguments?.getParcelableArrayList<IntroModel>("INTRO_MODEL_LIST")
            ?: throw RuntimeException("IntroList can not be null")
        // Only the key's presence is checked, not its value; when it is absent the skip button is
        // hidden.
        val shouldShowTabs = arguments?.containsKey("INTRO_TAB_MODEL_LIST") ?: false
        val introAdapter = IntroPagerAdapter(childFragmentManager, introList)
        styleView(binding.prevButton)
        styleView(binding.nextButton)

        setSkipIcon(binding.closeIcon)
        setBackIcon(binding.closeIcon)
        if(!shouldShowTabs){
            binding.skipButton.visibility = View.GONE
        }

        lastIntro = introList.last()
        val firstIntro = introList[0]
        val firstTitle = firstIntro.title
        // The first title is used, with its button style, only if it is non-null and not blank;
        // otherwise the default string is shown and no style is applied.
        if (firstTitle != null && !firstTitle.isBlankText()) {
            binding.primaryButton.text = firstTitle
            binding.primaryButton.applyStyle(firstIntro.buttonStyle)
        } else {
            binding.primaryButton.text = getString(R.string.pago_principal_btn_text_ui)
        }
        firstIntro.description?.let {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = it
        }
        // Blocking back hides the close icon and makes the sheet non-cancelable.
        if (arguments?.getBoolean("KEY_SHOULD_BLOCK_BACK") == true) {
            binding.closeIcon.visibility = View.GONE
            isCancelable = false
        }

        // With 3 pages and no tab key the button advances; with 1 page, or with the tab key
        // present, it completes at once.
        binding.primaryButton.setOnClickListener(
            if (introList.size != 1 && !shouldShowTabs) nextClickListener else finishClickListener
        )
        firstIntro.description?.let {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = it
        }
        binding.pager.setAdapter(introAdapter)


        // The button is wired again on every selection. For 3 pages, positions 0 and 1 advance and
        // position 2 completes. A null title keeps the previous page's text, while a null
        // description hides the subtitle.
        binding.pager.page(onSelected = { position ->
            binding.primaryButton.setOnClickListener(
                if (position + 1 >= introList.size) finishClickListener else nextClickListener
            )
            introList[position].title?.let {
                binding.primaryButton.text = it
            }
            val description = introList[position].description
            if (description != null) {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = description
            } else {
                binding.subtitle.visibility = View.GONE
            }
        })

        // The close icon skips; the skip button runs the finish path with the whole list.
        binding.closeIcon.setOnClickListener {
            onSkipClick(this, it)
        }
        binding.skipButton.setOnClickListener {
            onFinishClick(this, introList, it)
        }


    }

    /**
     * The detach callback always runs, and it runs before the dismiss callback. Both run before
     * super.onDetach.
     */
    override fun onDetach() {
        onDetachCallback?.invoke()
        if (shouldInvokeOnDismiss) onDismissCallback?.invoke()
        super.onDetach()
    }

    override fun setBackIcon(
        icon: ImageView
    ) = helper.alignCloseIconRight(icon)

    fun setOnSkipCallback(
        onSkip: () -> Unit
    ) {
        onSkipCallback = onSkip
    }

    override fun setSkipIcon(
        icon: ImageView
    ) = helper.tintCloseIcon(icon)

    override fun styleView(
        view: View
    ) = helper.styleView(view)

    fun setOnFinishCallback(
        onFinish: () -> Unit
    ) {
        onFinishCallback = onFinish
    }

    override fun setDividerItemDecoration(
        recyclerView: RecyclerView,
        color: PagoColor,
        color1: Int
    ) = helper.setDividerItemDecoration(recyclerView, color, color1)

    fun setOnCompleteCallback(
        onComplete: () -> Unit
    ) {
        onCompleteCallback = onComplete
    }

    fun setOnDetachCallback(
        onDetach: () -> Unit
    ) {
        onDetachCallback = onDetach
    }

    override fun hideKeyboard(
        view: View
    ) = helper.hideKeyboard(view)

    override fun scrollToField(
        fields: List<FormField>,
        scrollView: ScrollView,
        offset: Int
    ) = helper.scrollToField(fields, scrollView, offset)

    companion object {
        // Callbacks live only in fields, so a sheet has them only through this method or the
        // setters. dismissOnComplete defaults to true here, but onComplete reads a missing key as
        // false.
        fun newInstance(
            data: ArrayList<IntroModel>,
            onComplete: (() -> Unit)? = null,
            onFinish: (() -> Unit)? = null,
            onDetach: (() -> Unit)? = null,
            onDismiss: (() -> Unit)? = null,
            dismissOnComplete: Boolean = true,
            shouldBlockBack: Boolean = false,
        ): IntroBottomSheet {
            val fragment = IntroBottomSheet()
            onComplete?.let { fragment.setOnCompleteCallback(it) }
            onFinish?.let { fragment.setOnFinishCallback(it) }
            onDetach?.let { fragment.setOnDetachCallback(it) }
            onDismiss?.let { fragment.onDismissCallback = it }
            fragment.arguments = Bundle().apply {
                putBoolean("KEY_SHOULD_BLOCK_BACK", shouldBlockBack)
                putBoolean("KEY_SHOULD_DISMISS_ON_COMPLETE", dismissOnComplete)
                putParcelableArrayList("INTRO_MODEL_LIST", data)
            }
            return fragment
        }

        // The skip callback runs before the sheet is dismissed.
        private fun onSkip(self: IntroBottomSheet) {
            self.onSkipCallback?.invoke()
            self.dismissAllowingStateLoss()
        }

        // The sheet is dismissed when no finish callback is set or when the first model's
        // isDismissible is true, with null counting as false. The last intro's onNext and the
        // finish callback run whether or not it was dismissed.
        private fun onFinish(self: IntroBottomSheet, introList: ArrayList<IntroModel>) {
            if (self.onFinishCallback == null || introList[0].isDismissible == true) {
                self.dismissAllowingStateLoss()
            }
            self.lastIntro?.onNext?.invoke()
            self.onFinishCallback?.invoke()
        }

        private fun goToNextPage(self: IntroBottomSheet) {
            // Selecting the next page triggers the onSelected handler in setupViews, which updates
            // the button and texts.
            self.binding.pager.setCurrentItem(self.binding.pager.currentItem + 1)
        }

        private fun onComplete(self: IntroBottomSheet) {
            // The flag is cleared before any callback runs, so a dismissal from inside a callback
            // also skips onDismissCallback.
            self.shouldInvokeOnDismiss = false
            // When either hook exists, the last intro's onSkip runs before the complete callback.
            // The sheet then closes after a 300 ms delay on the main looper, and only if the
            // dismiss flag is true. With no hook, it is dismissed at once.
            if (self.onCompleteCallback != null || self.lastIntro?.onSkip != null) {
                self.lastIntro?.onSkip?.invoke()
                self.onCompleteCallback?.invoke()
                val shouldDismissOnComplete = self.arguments?.getBoolean("KEY_SHOULD_DISMISS_ON_COMPLETE") ?: false
                if (shouldDismissOnComplete) {
                    Handler(Looper.getMainLooper()).postDelayed({ self.dismissAllowingStateLoss() }, 300)
                }
            } else {
                self.dismissAllowingStateLoss()
            }
        }

        // Each click is reported to the click tracker before and after it is handled.
        private fun onFinishClick(self: IntroBottomSheet, introList: ArrayList<IntroModel>, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                onFinish(self, introList)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun onCompleteClick(self: IntroBottomSheet, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                onComplete(self)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun onSkipClick(self: IntroBottomSheet, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                onSkip(self)
            } finally {
                ClickTracker.onClickExit()
            }
        }

        private fun onNextClick(self: IntroBottomSheet, view: View) {
            ClickTracker.onClickEnter(view)
            try {
                goToNextPage(self)
            } finally {
                ClickTracker.onClickExit()
            }
        }
    }
}
