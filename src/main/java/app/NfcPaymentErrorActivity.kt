/*
 * Shows an NFC payment error whose model arrives as a parcelable extra in the launch intent, and
 * closes the task when the user confirms. bindViewModel gets the extra's key from the companion's
 * decode, passes the model to the view model and reports the screen as active through ScreenState.
 * onPause reports it inactive again. Every callback also steps the shared companion counters
 * flowState and flowKey, which pick between branches by parity, while decode keeps its own pair of
 * counters and a seed.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.payment.NfcPaymentErrorModel
import ro.fenbeto.pay.R

/**
 * Shows an NFC payment error and closes the whole task when the user confirms.
 */
class NfcPaymentErrorActivity : BaseActivity<NfcPaymentErrorComponent, NfcPaymentErrorViewModel>() {
  private var toolbar: Toolbar? = null

  /**
   * Resource id handed to BaseActivity through layoutResId.
   */
  private val layoutId = R.layout.activity_nfc_payment_error

  /**
   * Sets up the window, hands the [NfcPaymentErrorModel] from the launch intent to the view model
   * and reports the screen as active.
   */
  override fun bindViewModel(viewModel: NfcPaymentErrorViewModel) {
    // Moves the shared counters forward; the sums are never negative, so % 128 keeps them in
    // 0..127, for example flowState 0 gives step 111 and flowKey 111.
    val step = flowState + 111
    flowKey = step % 128
    super.bindViewModel(viewModel)
    val activityWindow: Window = window
    setupWindow(activityWindow)
    val launchIntent: Intent = intent
    // One-slot out parameter: decode writes the resulting key string into index 0.
    val extraKey = arrayOfNulls<Any>(1)
    // The shift argument comes from the code point at index 9 of the running application's package
    // name, which is reached through ActivityThread.currentApplication, so the decoded key depends
    // on that package name.
    decode(
      charArrayOf(),
      (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
        .applicationContext.packageName.codePointAt(9) - 97,
      extraKey
    )
    // The !! throws NullPointerException when the intent carries no extra under the key, and the
    // cast on the next line throws ClassCastException for any other parcelable type.
    val errorModel = IntentExtras.getParcelable(launchIntent, (extraKey[0] as String).intern())!!
    viewModel.setErrorModel(errorModel as NfcPaymentErrorModel)
    val screenState = ScreenState.instance
    // Marks the screen active with true; onPause sends the same call with false, so the active
    // flag is raised when the view model is bound rather than in onResume.
    ScreenState.dispatch(arrayOf<Any?>(screenState, true), 777160613, -777160611, System.identityHashCode(screenState))
    val next = flowState + 123
    flowKey = next % 128
    if (next % 2 == 0) 73 / 0
  }

  /**
   * This screen needs no injection.
   */
  override fun inject(component: NfcPaymentErrorComponent, clientModule: ClientModule, viewModel: NfcPaymentErrorViewModel) {
    val step = flowKey + 87
    flowState = step % 128
    if (step % 2 != 0) 89 / 0
    val next = flowKey + 53
    flowState = next % 128
    if (next % 2 != 0) 53 / 0
  }

  /**
   * Hands BaseActivity the toolbar field as it stands.
   */
  override fun provideToolbar(): Toolbar? {
    val step = flowState + 61
    flowKey = step % 128
    val result = toolbar
    if (step % 2 == 0) (null as Array<Any>?)!!.size
    val next = flowState + 115
    flowKey = next % 128
    return result
  }

  override fun layoutResId(): Int {
    val step = flowKey + 125
    flowState = step % 128
    val result = layoutId
    if (step % 2 != 0) (null as Any?)!!.hashCode()
    val next = flowState + 63
    flowKey = next % 128
    if (next % 2 == 0) 7 / 0
    return result
  }

  override fun initViews() {
    val step = flowState + 125
    flowKey = step % 128
    if (step % 2 == 0) 46 / 0
  }

  /**
   * Always answers false for this screen.
   */
  override fun showsBackButton(): Boolean {
    val step = flowKey + 103
    flowState = step % 128
    val next = flowKey + 111
    flowState = next % 128
    return false
  }

  /**
   * One-time events are ignored on this screen.
   */
  override fun handleOneTimeEvent(oneTimeEvent: OneTimeEvent) {
    val step = flowState + 67
    flowKey = step % 128
    val next = flowState + 37
    flowKey = next % 128
    if (next % 2 == 0) 86 / 0
  }

  /**
   * Loading changes are ignored here; only the counter moves.
   */
  override fun updateLoadingState(isLoading: Boolean, canShowProgressBar: Boolean, blockInput: Boolean) {
    val step = flowKey + 113
    flowState = step % 128
  }

  override fun initObservers() {
    val step = flowKey + 5
    flowState = step % 128
    if (step % 2 != 0) (null as Any?)!!.hashCode()
  }

  public override fun attachBaseContext(baseContext: Context) {
    val step = flowState + 119
    flowKey = step % 128
    super.attachBaseContext(baseContext)
    if (step % 2 == 0) (null as Any?)!!.hashCode()
  }

  public override fun onStart() {
    val step = flowState + 1
    flowKey = step % 128
    super.onStart()
    val next = flowState + 13
    flowKey = next % 128
    if (next % 2 == 0) 53 / 0
  }

  public override fun onResume() {
    val step = flowState + 103
    flowKey = step % 128
    super.onResume()
    if (step % 2 == 0) (null as Array<Any>?)!!.size
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    val step = flowState + 57
    flowKey = step % 128
    super.onCreate(savedInstanceState)
    val next = flowState + 59
    flowKey = next % 128
  }

  /**
   * Keep the ScreenState call after super.onPause, as the mirror of the activation in
   * bindViewModel.
   */
  public override fun onPause() {
    val step = flowState + 21
    flowKey = step % 128
    super.onPause()
    val screenState = ScreenState.instance
    ScreenState.dispatch(arrayOf<Any?>(screenState, false), 777160613, -777160611, System.identityHashCode(screenState))
    val next = flowState + 71
    flowKey = next % 128
  }

  @Suppress("DEPRECATION")
  public override fun onNewIntent(intent: Intent) {
    // Parity of step picks the transition pair, for example flowState 0 gives 119, which is odd,
    // so (0, 0) runs and means no animation; flowState 9 gives 128, which is even, so (1, 1) runs.
    val step = flowState + 119
    flowKey = step % 128
    if (step % 2 == 0) {
      super.onNewIntent(intent)
      this.overridePendingTransition(1, 1)
    } else {
      super.onNewIntent(intent)
      this.overridePendingTransition(0, 0)
    }
    val next = flowKey + 77
    flowState = next % 128
  }

  // region User actions

  /**
   * Click handler for the confirm button.
   *
   * Calls [finishAffinity] to finish this activity together with its whole task stack.
   */
  fun onConfirmClicked(view: View) {
    val step = flowState + 121
    flowKey = step % 128
    finishAffinity()
    if (step % 2 == 0) (null as Array<Any>?)!!.size
  }

  // endregion

  companion object {
    // Counters that steer the branches of this class; the throwing branches are never reached.
    private var flowState = 0
    private var flowKey = 1
    private var decodeFlowState = 0
    private var decodeFlowKey = 1
    /**
     * Combined by xor with a fixed constant before it is passed to DecodeState.prepare, and passed
     * unchanged to the per-character method.
     */
    private var decodeSeed = -7060366953092322238L

    /**
     * Decodes [chars] with reflectively resolved helpers and stores the resulting string in `out[0]`.
     */
    private fun decode(chars: CharArray, shift: Int, out: Array<Any?>) {
      // The first four prepared chars act as a key: each later char at index i is xored with the
      // char at i % 4, for example index 6 with index 2, and then mapped by a reflected method
      // using offset i - 4 and the seed.
      val state = DecodeState()
      val decoded = DecodeState.prepare(decodeSeed xor 0xc2633718d77256e4uL.toLong(), chars, shift)
      state.index = 4
      // Nothing in the loop body sets state.index directly, so the loop moves forward only through
      // the reflected call on state.
      while (state.index < decoded.size) {
        val step = decodeFlowKey + 63
        decodeFlowState = step % 128
        state.offset = state.index - 4
        val position = state.index
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val seed = decodeSeed
        try {
          // Methods are cached under fixed integer keys, so the class lookup and getMethod happen
          // only on the first miss.
          var charMethod: Any? = ReflectionCache.methodCache.get(-1783642377)
          if (charMethod == null) {
            charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1783642377, charMethod)
          }
          decoded[position] = (charMethod as Method).invoke(null, mixed, offset, seed) as Char
          var advanceMethod: Any? = ReflectionCache.methodCache.get(-551961777)
          if (advanceMethod == null) {
            advanceMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-551961777, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, state, state)
        } catch (error: Throwable) {
          // Method.invoke wraps failures in InvocationTargetException; throwing the cause surfaces
          // the underlying exception to the caller.
          throw error.cause ?: error
        }
        val next = decodeFlowState + 77
        decodeFlowKey = next % 128
      }
      // Drops the four key chars; this constructor throws if decoded holds fewer than four chars.
      val result = String(decoded, 4, decoded.size - 4)
      val end = decodeFlowState + 25
      decodeFlowKey = end % 128
      out[0] = result
    }
  }
}
