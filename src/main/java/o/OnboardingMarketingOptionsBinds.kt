/*
 * Holds three nullable references (an investments module, a credit insurance module and an NFC
 * view) with getters and setters, value-style equality and a text form. Setting the credit
 * insurance goes through the companion's applyCreditInsurance, which unpacks an argument array and
 * assigns the field. toString fetches its four labels from decode each time it runs. decode passes
 * each character through reflectively loaded helpers, and their Method objects are cached in
 * DecodeMethods.methodCache under fixed integer keys.
 */
package o

import java.lang.reflect.Method

class OnboardingMarketingOptionsBinds(
  investments: InvestmentsKeyModule?,
  creditInsurance: CreditInsuranceKeyModule?,
  nfcView: NfcScanReadyView?,
) {
  // The constructor arguments are not stored; every field starts out null.
  private var investments: InvestmentsKeyModule? =null
  private var creditInsurance: CreditInsuranceKeyModule? =null
  private var nfcView: NfcScanReadyView? =null

  /**
   * The marker byte is not read; this constructor only supplies nulls to the primary one.
   */
  constructor(marker: Byte) : this(null, null, null)

  constructor() : this(0.toByte())

  fun getInvestments(): InvestmentsKeyModule? {
    return this.investments
  }

  fun setInvestments(value: InvestmentsKeyModule?) {
    this.investments =value
  }

  fun getCreditInsurance(): CreditInsuranceKeyModule? {
    return this.creditInsurance
  }

  fun setCreditInsurance(value: CreditInsuranceKeyModule?) {
    // applyCreditInsurance reads only args[0] and args[1]; the three int arguments are ignored and
    // its null result is discarded.
    applyCreditInsurance(arrayOf<Any?>(this, value), -177671760, 177671760, System.identityHashCode(this))
  }

  fun getNfcView(): NfcScanReadyView? {
    return this.nfcView
  }

  fun setNfcView(value: NfcScanReadyView?) {
    this.nfcView =value
  }

  override fun toString(): String {
    val investments = this.investments
    val creditInsurance = this.creditInsurance
    val nfcView = this.nfcView
    val prefix = arrayOfNulls<Any>(1)
    // Each decode call writes its string into slot 0 of a one-element array, which is then cast to
    // String and interned.
    decode(charArrayOf(), 15053, prefix)
    val creditInsuranceLabel = arrayOfNulls<Any>(1)
    decode(charArrayOf(), 56767, creditInsuranceLabel)
    val nfcViewLabel = arrayOfNulls<Any>(1)
    decode(charArrayOf(), 15823, nfcViewLabel)
    val suffix = arrayOfNulls<Any>(1)
    decode(charArrayOf('\uca88'), 4339, suffix)
    return "${(prefix[0] as String).intern()}$investments${(creditInsuranceLabel[0] as String).intern()}$creditInsurance${(nfcViewLabel[0] as String).intern()}$nfcView${(suffix[0] as String).intern()}"
  }

  override fun hashCode(): Int {
    // Fields are combined with multiplier 31, and a null counts as 0, so field hashes 1, 2 and 3
    // give (1*31+2)*31+3 = 1026.
    var result = if (this.investments == null) 0 else this.investments.hashCode()
    result = result * 31 + (if (this.creditInsurance == null) 0 else this.creditInsurance.hashCode())
    result = result * 31 + (if (this.nfcView == null) 0 else this.nfcView.hashCode())

    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is OnboardingMarketingOptionsBinds) {
      return false
    }

    // Kotlin's != calls equals and handles null, so two null modules count as equal.
    if (this.investments != other.investments) {
      return false
    }

    if (this.creditInsurance != other.creditInsurance) {
      return false
    }

    // The NFC view is compared by reference.
    if (this.nfcView !== other.nfcView) {
      return false
    }

    return true
  }

  companion object {
    private var decodeKey: Long = -2477335988450438289L

    @JvmStatic
    fun applyCreditInsurance(args: Array<Any?>, left: Int, right: Int, identity: Int): Any? {
      // Throws ClassCastException unless args[0] is this class and args[1] is a
      // CreditInsuranceKeyModule or null.
      val bridge = args[0] as OnboardingMarketingOptionsBinds
      val creditInsurance = args[1] as CreditInsuranceKeyModule?
      bridge.creditInsurance =creditInsurance
      return null
    }

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
    private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
      // The helpers receive this state object, and the loops below are driven by its index.
      val state = DecodeState()
      state.key = key
      val decoded = LongArray(chars.size)
      state.index = 0
      while (state.index < chars.size) {
        val index = state.index
        val c = chars[state.index]
        val value: Long
        try {
          // The Method is looked up and stored only when the cache has no entry for this key.
          var method = DecodeMethods.methodCache.get(1402162071)
          if (method == null) {
            method = (DecodeMethods.loadClass('\ue275', 3643, 40) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            DecodeMethods.methodCache.put(1402162071, method)
          }
          value = (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
          // The invocation wrapper is stripped, so callers see the helper's own exception.
          throw e.cause ?: e
        }
        decoded[index] = value xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
        advance(state)
      }

      // The second pass keeps only the low 16 bits of each decoded long as a char.
      val result = CharArray(decoded.size)
      state.index = 0
      while (state.index < chars.size) {
        result[state.index] = decoded[state.index].toInt().toChar()
        advance(state)
      }
      out[0] = String(result)
    }

    /**
     * Both loops in decode end only if this helper call moves state.index forward.
     */
    private fun advance(state: DecodeState) {
      try {
        var method = DecodeMethods.methodCache.get(-1754542114)
        if (method == null) {
          method = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          DecodeMethods.methodCache.put(-1754542114, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
  }
}
