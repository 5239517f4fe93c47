/*
 * A custom view that edits a bound stepper's integer value with plus and minus buttons and a
 * button that opens an amount-entry dialog. A tap moves the value by one step, clamped to the
 * stepper's min and max. A long press sets a direction flag and starts a runnable that repeats the
 * step every 100 ms. Releasing or cancelling the touch clears the flag, which ends the loop. Limit
 * toasts are held back while a long press is still running.
 */
package ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Toast
import ro.fenbeto.pay.R
import java.math.BigDecimal

class StepperView : BaseBindingView<ViewStepperBinding> {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * True only between a long press and the matching touch up or cancel; read by RepeatRunnable and
   * by the limit-message methods.
   */
  private var incrementing: Boolean = false
  private var decrementing: Boolean = false
  /**
   * Set while one deferred limit-message retry is pending, so that at most one retry is queued.
   */
  private var debouncing: Boolean = false
  private val handler: Handler = Handler()

  /**
   * Supplies the layout resource for this view.
   */
  override fun count(): Int {
    return R.layout.view_stepper
  }

  override fun initView() {
    super.initView()
    attachListeners()
  }

  private fun attachListeners() {
    binding().dialogButton.setOnClickListener { view ->
      ClickTracer.enter(view)
      try {
        showWithdrawalDialog()
      } finally {
        ClickTracer.exit()
      }
    }
    binding().incrementButton.setOnClickListener { view ->
      ClickTracer.enter(view)
      try {
        increment()
      } finally {
        ClickTracer.exit()
      }
    }
    binding().decrementButton.setOnClickListener { view ->
      ClickTracer.enter(view)
      try {
        decrement()
      } finally {
        ClickTracer.exit()
      }
    }

    // Returning the result of handler.post, true once queued, consumes the long click, so no extra
    // single click fires on release.
    binding().incrementButton.setOnLongClickListener { startIncrementing() }
    binding().decrementButton.setOnLongClickListener { startDecrementing() }

    // Returns false so the button's own click and long-click detection still receives every touch
    // event.
    binding().incrementButton.setOnTouchListener { _, event -> onIncrementRelease(event) }
    binding().decrementButton.setOnTouchListener { _, event -> onDecrementRelease(event) }
  }

  private fun startIncrementing(): Boolean {
    incrementing = true
    // The outer post followed by postDelayed makes the first repeated step land about 100 ms after
    // the long press.
    return handler.post { this.handler.postDelayed(RepeatRunnable(), DEBOUNCE_INTERVAL) }
  }

  private fun startDecrementing(): Boolean {
    decrementing = true
    return handler.post { this.handler.postDelayed(RepeatRunnable(), DEBOUNCE_INTERVAL) }
  }

  inner class RepeatRunnable : Runnable {
    override fun run() {
      // If the stepper is gone, the runnable does not re-post itself, which ends the loop.
      if (binding().stepper() != null) {
        if (incrementing) {
          increment()
          handler.postDelayed(RepeatRunnable(), DEBOUNCE_INTERVAL)
        } else if (decrementing) {
          decrement()
          handler.postDelayed(RepeatRunnable(), DEBOUNCE_INTERVAL)
        }
      }
    }
  }

  private fun onIncrementRelease(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
      if (incrementing) {
        incrementing = false
      }
    }
    return false
  }

  private fun onDecrementRelease(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
      if (decrementing) {
        decrementing = false
      }
    }
    return false
  }

  private fun showWithdrawalDialog() {
    val stepper = binding().stepper() ?: return
    val dialog = AmountInputDialog(
      context,
      ResourceStrings.getString(R.string.generate_atm_withdrawal_code_dialog_title),
      ResourceStrings.getString(R.string.generate_atm_withdrawal_code_dialog_message)
    )

    // The dialog is prefilled with the current value, and validators keep the typed amount within
    // the stepper's min and max; the confirmed text is parsed with toInt.
    dialog.setText(stepper.value.current().toString())
    dialog.setUnit(stepper.unit)
    dialog.addValidator(MaxValueValidator(BigDecimal(stepper.maxValue)))
    dialog.addValidator(MinValueValidator(BigDecimal(stepper.minValue)))
    dialog.addValidator(MinIntValidator(stepper.minValue))
    dialog.setOnConfirmListener { input -> stepper.value.set(input.toInt()) }
    dialog.show()
  }

  fun increment() {
    val stepper = binding().stepper()
    if (stepper != null) {
      // The step is 10 below 100 and 100 from there on; for example, 90 becomes 100, then 200.
      val step: Int = if (stepper.value.current() < 100) 10 else 100
      var value = stepper.value.current() + step

      if (value > stepper.maxValue) {
        // Example: with max 500 and a current value of 450, the new value 550 is set to 500.
        if (binding().showMessages() == true) {
          showMaxReached()
        }
        value = stepper.maxValue
      }

      stepper.value.set(value)
    }
  }

  fun decrement() {
    val stepper = binding().stepper()
    if (stepper != null) {
      // Using <= here, unlike the < in increment, makes the steps mirror each other: 100 goes to
      // 90, and 200 goes to 100.
      val step: Int = if (stepper.value.current() <= 100) 10 else 100
      var value = stepper.value.current() - step

      if (value < stepper.minValue) {
        if (binding().showMessages() == true) {
          showMinReached()
        }
        value = stepper.minValue
      }

      stepper.value.set(value)
    }
  }

  private fun showMinReached() {
    if (decrementing.not()) {
      binding().minMessage()?.let { message ->
        val min = stepperModel()?.minValue ?: 10
        Toast.makeText(context, String.format(message, min), Toast.LENGTH_LONG)
            .show()
      }
    } else {
      // While the button is still held, try again after a short delay
      // so that the toast shows once the long press ends.
      debounce { showMinReached() }
    }
  }

  private fun showMaxReached() {
    if (incrementing.not()) {
      binding().maxMessage()?.let { message ->
        val max = stepperModel()?.maxValue ?: 500
        Toast.makeText(context, String.format(message, max), Toast.LENGTH_LONG)
            .show()
      }
    } else {
      debounce { showMaxReached() }
    }
  }

  /**
   * Calls made while a retry is already pending are dropped; otherwise onComplete runs after
   * MESSAGE_INTERVAL on the view's handler.
   */
  private fun debounce(onComplete: () -> Unit) {
    if (!debouncing) {
      debouncing = true
      getHandler().postDelayed({
        debouncing = false
        onComplete()
      }, MESSAGE_INTERVAL)
    }
  }

  companion object {
    private const val MESSAGE_INTERVAL = 100L
    private const val DEBOUNCE_INTERVAL = 100L
  }
}
