/*
 * Backs the screen where the user picks between the unlock-and-pay and pay-from-app-only payment
 * methods, keeping the two option views mutually exclusive. Setup fills each option's info, whose
 * last text comes from the companion's decrypt, which rebuilds characters from static tables using
 * seeds taken from app resources and the package name. Selecting an option writes a boolean into
 * the settings store through a reflected method, then updates the view model and both selection
 * states. renderState reapplies the stored choice whenever the view model publishes state.
 */
package app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.ui.activity.MvvmActivity
import ro.fenbeto.pay.R

/**
 * Lets the user choose between unlock and pay and paying from the app only.
 * */
class PaymentMethodsActivity : BasePaymentMethodActivity() {
  override val layoutId: Int = R.layout.activity_payment_methods

  /**
   * Each base hook casts the generic binding to this screen's binding type and forwards to the
   * typed method.
   */
  override fun setupListeners(binding: BaseMvvmBinding) {
    bindListeners(binding as ActivityPaymentMethodsBinding)
  }

  override fun setupViews(binding: BaseMvvmBinding) {
    bindViews(binding as ActivityPaymentMethodsBinding)
  }

  override fun render(state: Any, change: StateChange, binding: BaseMvvmBinding) {
    renderState(state as PaymentMethodsState, change, binding as ActivityPaymentMethodsBinding)
  }

  override fun getToolbar(): Toolbar {
    return (mBinding as ActivityPaymentMethodsBinding).toolbar
  }

  /**
   * A null unlockAndPay means no choice is known yet, so both options keep their current
   * selection; otherwise exactly one option is selected. The passed binding is not used, and
   * mBinding is updated instead.
   */
  fun renderState(state: PaymentMethodsState, change: StateChange, binding: ActivityPaymentMethodsBinding) {
    val unlockAndPay = state.unlockAndPay
    if (unlockAndPay != null) {
      (mBinding as ActivityPaymentMethodsBinding).unlockAndPayOption.setSelected(unlockAndPay)
      (mBinding as ActivityPaymentMethodsBinding).payFromAppOnlyOption.setSelected(!unlockAndPay)
    }
  }

  override fun setupActionBar(actionBar: ActionBar) {
    actionBar.ActivityViewModelLazyKt(true)
    actionBar.setDisplayHomeAsUpEnabled(true)
  }

  /**
   * Just set the info for both options and
   * wait for the onSelectedListeners to be triggered.
   * */
  fun bindViews(binding: ActivityPaymentMethodsBinding) {
    // The base setup runs first, before the option info is filled.
    super.setupViews(binding)

    val unlockAndPayOption = (mBinding as ActivityPaymentMethodsBinding).unlockAndPayOption
    // Each seed below depends on a resource string or the package name, so editing those strings
    // or renaming the package changes the decoded text; substring also throws if a string is
    // shorter than the range read. For example, substring(0, 5).length - 5 is 0 whenever the
    // string has at least five characters.
    val mask = (appContext().resources.getString(R.string.pago_any_supplier_body)
        .substring(0, 5).length - 5).toByte()
    val lengthSeed = appContext().packageName.codePointAt(4) - 164
    // substring(18, 19) always has length 1, so shift is 53 here.
    val shift = (appContext().resources.getString(R.string.settings_block_card_preference_summary)
        .substring(18, 19).length + 52).toShort()
    val indexSeed = appContext().packageName.length - 460982088
    val stateSeed = appContext().resources.getString(R.string.credit_card_terms)
        .substring(73, 74).codePointAt(0) + 501666472
    val unlockAndPayOut = arrayOfNulls<Any>(1)
    // decrypt writes its result into the one-element array, which is then cast to String.
    decrypt(mask, lengthSeed, shift, indexSeed, stateSeed, unlockAndPayOut)
    val unlockAndPayString = (unlockAndPayOut[0] as String).intern()
    // This option's info gets three resource ids plus the decoded text, while the
    // pay-from-app-only option below gets two ids plus its text.
    unlockAndPayOption.setInfo(
        PaymentMethodInfo(
            R.string.settings_payment_method_unlock_and_pay_title,
            R.array.settings_payment_method_unlock_and_pay_steps,
            R.string.settings_payment_method_unlock_and_pay_info,
            unlockAndPayString
        )
    )

    val payFromAppOnlyOption = (mBinding as ActivityPaymentMethodsBinding).payFromAppOnlyOption
    val payMask = (appContext().packageName.length - 11).toByte()
    val payLengthSeed = appContext().resources.getString(R.string.pensions_fund_validate_email_terms)
        .substring(0, 104).codePointAt(16) - 164
    val payShift = (appContext().resources.getString(R.string.iban_check_box_title)
        .substring(0, 4).codePointAt(3) - 193).toShort()
    // substring(4, 5).length is 1, so this seed is 1 - 460982051.
    val payIndexSeed = appContext().resources.getString(R.string.pago_freemium_pass_intro_title)
        .substring(4, 5).length - 460982051
    val payStateSeed = appContext().packageName.length + 501666572
    val payFromAppOnlyOut = arrayOfNulls<Any>(1)
    decrypt(payMask, payLengthSeed, payShift, payIndexSeed, payStateSeed, payFromAppOnlyOut)
    val payFromAppOnlyString = (payFromAppOnlyOut[0] as String).intern()
    payFromAppOnlyOption.setInfo(
        PaymentMethodInfo(
            R.string.settings_payment_method_pay_from_app_only_title,
            R.array.settings_payment_method_pay_from_app_only_steps,
            payFromAppOnlyString
        )
    )
  }

  fun bindListeners(binding: ActivityPaymentMethodsBinding) {
    super.setupListeners(binding)
    // Access is recorded each time listeners are set up, not each time an option is picked.
    MvvmActivity.trackAccess(this, AccessType.ACCESS_PAYMENT_SETTINGS)

    (mBinding as ActivityPaymentMethodsBinding).unlockAndPayOption.setOnSelectedListener {
      // The order is settings store, then view model, then views; if the reflected call throws,
      // the later steps are skipped.
      val settings = (application as CommonApp).settingsStore()
      try {
        // The setter is resolved by reflection once and cached
        var method = ReflectionCache.methods.get(-554496647)
        // Both listeners share this cache key, so whichever fires first resolves the method and
        // the other reuses it.
        if (method == null) {
          method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
              .getMethod("read", Boolean::class.javaPrimitiveType)
          ReflectionCache.methods.put(-554496647, method)
        }
        (method as Method).invoke(settings, false)
      } catch (e: Throwable) {
        // Reflection wraps the callee's exception, so the cause is rethrown to surface the
        // original error.
        throw e.cause ?: e
      }

      (mViewModel as PaymentMethodsViewModel).setUnlockAndPay(true)

      (mBinding as ActivityPaymentMethodsBinding).unlockAndPayOption.setSelected(true)
      (mBinding as ActivityPaymentMethodsBinding).payFromAppOnlyOption.setSelected(false)
    }

    (mBinding as ActivityPaymentMethodsBinding).payFromAppOnlyOption.setOnSelectedListener {
      val settings = (application as CommonApp).settingsStore()
      try {
        var method = ReflectionCache.methods.get(-554496647)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
              .getMethod("read", Boolean::class.javaPrimitiveType)
          ReflectionCache.methods.put(-554496647, method)
        }
        (method as Method).invoke(settings, true)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      (mViewModel as PaymentMethodsViewModel).setUnlockAndPay(false)

      (mBinding as ActivityPaymentMethodsBinding).unlockAndPayOption.setSelected(false)
      (mBinding as ActivityPaymentMethodsBinding).payFromAppOnlyOption.setSelected(true)
    }
  }

  /**
   * These lifecycle overrides only delegate to the base activity.
   */
  public override fun attachBaseContext(context: Context?) {
    super.attachBaseContext(context)
  }

  public override fun onPause() {
    super.onPause()
  }

  public override fun onResume() {
    super.onResume()
  }

  public override fun onStart() {
    super.onStart()
  }

  public override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
  }

  companion object {
    /**
     * Every table entry and key constant is XORed with this value and truncated to the needed
     * width before use.
     */
    private const val TABLE_KEY = 0x264559edf55e2f5eL
    private val nameBytes = byteArrayOf()
    private val shortTable: ShortArray? = null
    private val byteTable: ByteArray? = byteArrayOf()
    private val indexKey = -299620253
    private val lengthKey = -178376942
    private val stateKey = 390529551

    /** The running application's context, looked up through ActivityThread. */
    private fun appContext(): Context =
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext

    /** Decodes a string from the static tables into out[0]. */
    private fun decrypt(mask: Byte, lengthSeed: Int, shift: Short, indexSeed: Int, stateSeed: Int, out: Array<Any?>) {
      // state carries the read position, the current and previous characters and the count across
      // the whole decode.
      val state = DecodeState()
      val builder = StringBuilder()
      var length = try {
        var method = ReflectionCache.methods.get(-2013912985)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeName(0, 0, 0, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-2013912985, method)
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      // A result of -1 means the length is stored in a table and must be read from there.
      val fromBytes = length == -1
      if (fromBytes) {
        var bytes = byteTable
        if (bytes != null) {
          val decoded = ByteArray(bytes.size)
          for (k in bytes.indices) {
            decoded[k] = try {
              var method = ReflectionCache.methods.get(26780931)
              if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 1, 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(26780931, method)
              }
              (method as Method).invoke(null, bytes[k].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          bytes = decoded
        }
        // With byteTable present the length byte sits at a reflected index; otherwise shortTable
        // is read at the decoded indexKey plus indexSeed. Either way the decoded lengthKey is
        // added and the sum is narrowed to the table's width.
        length = if (bytes != null) {
          val index = try {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
              val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, indexSeed, indexKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((byteTable!![index].toLong() xor TABLE_KEY).toInt().toByte() +
              (lengthKey.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
        } else {
          ((shortTable!![(indexKey.toLong() xor TABLE_KEY).toInt() + indexSeed].toLong() xor TABLE_KEY)
              .toInt().toShort() + (lengthKey.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
        }
      }

      // A length of zero or less skips decoding, leaving out[0] empty.
      if (length > 0) {
        // The start index points at the last entry to read, because the loop below walks the table
        // backwards; from a byte table it starts one entry later.
        state.index = indexSeed + length - 2 + (indexKey.toLong() xor TABLE_KEY).toInt() + (if (fromBytes) 1 else 0)
        val appended = try {
          var method = ReflectionCache.methods.get(-225920088)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameLength = nameBytes.size.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(0, nameLength.toInt(), (nameLength - 4).toByte().toShort(), name)
            method = type.getMethod(
                name[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
            ReflectionCache.methods.put(-225920088, method)
          }
          (method as Method).invoke(null, state, stateSeed, stateKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current

        val bytes = byteTable
        val decoded = if (bytes != null) {
          ByteArray(bytes.size) { (bytes[it].toLong() xor TABLE_KEY).toInt().toByte() }
        } else {
          bytes
        }
        // useBytes picks byteTable over shortTable for every remaining character.
        val useBytes = decoded != null
        state.count = 1
        // Count starts at 1 because the first character is already appended, so length 3 reads two
        // more entries, at index and index - 1.
        while (state.count < length) {
          if (useBytes) {
            // Each character is the decoded entry plus shift, narrowed, XORed with mask, plus the
            // previous character's code. For example, entry 5, shift 2 and mask 1 give 7 xor 1 =
            // 6, and with previous 'A' (65) the result is 71, 'G'.
            state.current = ((((byteTable!![state.index--].toLong() xor TABLE_KEY).toInt().toByte() + shift)
                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
          } else {
            state.current = ((((shortTable!![state.index--].toLong() xor TABLE_KEY).toInt().toShort() + shift)
                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      out[0] = builder.toString()
    }

    /** Decodes a reflected method name into out[0]. */
    private fun decodeName(lengthSeed: Byte, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
      // lengthSeed 0 gives a one-byte name, and each step of three in lengthSeed shortens it by
      // three.
      val length = 1 - lengthSeed * 3
      val source = nameBytes
      var value = valueSeed * 2 + 102
      // index is incremented before each read, so the first byte read from source is at 4 - 3 *
      // indexSeed.
      var index = 3 - indexSeed * 3
      val result = ByteArray(length)
      var count = 0
      while (true) {
        index++
        result[count] = value.toByte()
        // The loop stops right after storing the last byte, so a one-byte name never reads source
        // at all.
        if (++count == length) {
          // Each byte becomes one char with a zero high byte
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        // Each further byte is the previous value minus the next source byte, truncated to a byte
        // when stored.
        value += -source[index]
      }
    }
  }
}
