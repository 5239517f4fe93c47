/*
 * Shows a picker of payment cards, lets the user choose one that is not blocked, and starts the
 * next screen for a result with that choice. setupViews sets the texts, disables the button and
 * asks the view model to load cards for the card id taken from the launch intent; onDataLoaded
 * then fills the picker. Selecting a card enables the button only for unblocked cards, and both
 * the button and a click on an unblocked card go through openCardFlow. Intent extra keys are not
 * literals: the companion's decoders rebuild them at run time, calling helper methods found by
 * reflection and cached in ReflectionCache.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.roundup.viewmodel.RoundUpPickCardViewModel

class RoundUpPickCardActivity : BaseDataBindingActivity<PickCardBinding, RoundUpPickCardViewModel, CardsState>() {

  /**
   * Resolved on first access, which happens in setupViews when cards are loaded; a missing extra
   * yields an empty string rather than null.
   */
  private val cardId: String by lazy {
    val launchIntent = intent
    val key = arrayOfNulls<Any>(1)
    // The extra key is rebuilt into key[0] by decodeChars before the lookup can use it.
    decodeChars(false, 7, charArrayOf(), 23, 214, key)
    launchIntent.getStringExtra((key[0] as String).intern()) ?: ""
  }

  override val layoutId: Int
    get() = R.layout.activity_pick_card

  override val toolbar: Toolbar
    get() = mDataBinding.toolbar

  override fun onDataLoaded(data: CardsState, selection: SelectionArgs, binding: PickCardBinding) {
    // A null card list leaves the picker as it was.
    val paymentCards = data.cards ?: return
    with(binding.cardPicker) {
      setCards(paymentCards)
    }
  }

  override fun setupViews(binding: PickCardBinding) {
    super.setupViews(binding)
    with(binding) {
      setTitle(getString(R.string.round_up_pick_card_activity_title))
      setHint(getString(R.string.round_up_pick_card_hint))
      setInfo(getString(R.string.round_up_pick_card_info))
      // The button stays disabled until the selection listener reports an unblocked card.
      setButtonEnabled(false)
    }
    mViewModel.loadCards(cardId)
  }

  override fun setupListeners(binding: PickCardBinding) {
    super.setupListeners(binding)

    binding.cardPicker.apply {
      // Reselecting a blocked card disables the button again, so the button state always follows
      // the latest selection.
      setOnCardSelectedListener { item, _ ->
        // the button is enabled only for a card that is not blocked
        updateButton(!item.isBlocked())
      }

      // A direct click on an unblocked card skips the button and opens the flow at once; a click
      // on a blocked card does nothing.
      setOnCardClickListener { item ->
        if (!item.isBlocked()) {
          openCardFlow()
        }
      }
    }

    binding.button.setOnSafeClickListener {
      openCardFlow()
    }
    binding.button.text = getString(R.string.round_up_pick_card_button)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      REQUEST_CODE_CARD_FLOW -> {
        // Cancelled results are dropped; any other result code from the card flow is passed with
        // its data to matrixResult.
        if (resultCode != Activity.RESULT_CANCELED)
          matrixResult(resultCode, data)
      }
    }
  }

  /**
   * Copies a boolean extra from the launch intent (false if absent), then chains cardId, the
   * selected card's reference and that boolean onto the next-screen request. With no selected card
   * the reference becomes an empty string. Each key is decoded separately just before its put.
   */
  private fun openCardFlow() {
    val launchIntent = intent
    val flagKey = arrayOfNulls<Any>(1)
    decodeBlocks(intArrayOf(), 21, flagKey)
    val extraFlag = launchIntent.getBooleanExtra((flagKey[0] as String).intern(), false)
    val cardReference = mDataBinding.cardPicker.selectedCard?.cardReference().orEmpty()
    val request = AppNavigator.from(this).nextScreen()
    val cardIdKey = arrayOfNulls<Any>(1)
    decodeBlocks(intArrayOf(), 23, cardIdKey)
    val withCardId = request.putString((cardIdKey[0] as String).intern(), cardId)
    val cardKey = arrayOfNulls<Any>(1)
    decodeBlocks(intArrayOf(), 21, cardKey)
    val withCard = withCardId.putString((cardKey[0] as String).intern(), cardReference)
    val forwardedFlagKey = arrayOfNulls<Any>(1)
    decodeBlocks(intArrayOf(), 21, forwardedFlagKey)
    withCard.putBoolean((forwardedFlagKey[0] as String).intern(), extraFlag)
      .startForResult(REQUEST_CODE_CARD_FLOW)
  }

  private fun updateButton(enabled: Boolean) {
    mDataBinding.setButtonEnabled(enabled)
  }

  override fun attachBaseContext(context: Context) {
    super.attachBaseContext(context)
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
  }

  companion object {
    /**
     * Matched in onActivityResult to recognise results of the screen started by openCardFlow.
     */
    private const val REQUEST_CODE_CARD_FLOW = 130
    /**
     * Passed with every character code to the helper behind mapChar.
     */
    private const val CHAR_KEY = 661538634
    private val nameData: ByteArray? = byteArrayOf()
    private val lambdaNameData: ByteArray? = byteArrayOf()
    private val keyTable: IntArray? = intArrayOf()

    // Decodes an encoded block array into a string of the given length, stored in out[0].
    private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
      val state = BlockCipherState()
      val block = CharArray(4)
      val chars = CharArray(data.size * 2)
      var keys = keyTable
      if (keys != null) {
        keys = mapKeys(keys)
      }
      // keys is used only for its size; the actual round keys are copied from a second mapping of
      // keyTable.
      val roundKeys = IntArray(keys!!.size)
      val source = keyTable
      val mappedSource = if (source != null) mapKeys(source) else source
      System.arraycopy(mappedSource, 0, roundKeys, 0, roundKeys.size)
      state.index = 0
      while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipherState.shuffle(roundKeys)
        for (round in 0 until 16) {
          state.left = state.left xor roundKeys[round]
          val mixed = BlockCipherState.feistel(state.left)
          val next = mixRound(state, mixed)
          state.left = state.right
          state.right = next
        }
        val left = state.left
        val right = state.right
        state.left = right
        state.right = left
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.shuffle(roundKeys)
        // Block at data index i fills chars 2i to 2i+3, so advanceBlock must step the index by two
        // for blocks not to overlap.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        advanceBlock(state)
      }
      out[0] = String(chars, 0, length)
    }

    private fun mapKeys(keys: IntArray): IntArray {
      val mapped = IntArray(keys.size)
      for (index in keys.indices) {
        mapped[index] = mapKey(keys[index])
      }
      return mapped
    }

    /**
     * Each helper below finds its target method once, caches it in ReflectionCache.methods under a
     * fixed int, and reuses it on later calls. An exception is rethrown as its cause when it has
     * one, so errors from the invoked method are not wrapped in InvocationTargetException.
     */
    private fun mapKey(value: Int): Int {
      try {
        var method = ReflectionCache.methods.get(-1907295932)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeMethodName(0, 0, 0, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-1907295932, method)
        }
        return (method as Method).invoke(null, value) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun mixRound(state: BlockCipherState, mixed: Int): Int {
      try {
        var method = ReflectionCache.methods.get(-1961624268)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-1961624268, method)
        }
        // state is passed in three argument positions, so the helper can read and update the
        // cipher state directly.
        return (method as Method).invoke(null, state, mixed, state, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun advanceBlock(state: BlockCipherState) {
      try {
        var method = ReflectionCache.methods.get(1839068945)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(1839068945, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Decodes a shifted, rotated and optionally reversed char array into out[0].
    private fun decodeChars(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int, out: Array<Any?>) {
      val state = CharDecodeState()
      val chars = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = data[state.index]
        chars[state.index] = (state.current.code + offset).toChar()
        val position = state.index
        chars[position] = mapChar(chars[position])
        // advanceIndex drives both loops, so it must move state.index forward or the loops never
        // end.
        advanceIndex(state)
      }
      if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // The first shift chars go to the end and the rest move to the front; rotation must not
        // exceed length.
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
      }
      val result: CharArray
      if (reverse) {
        result = CharArray(length)
        state.index = 0
        while (state.index < length) {
          result[state.index] = chars[length - state.index - 1]
          advanceIndex(state)
        }
      } else {
        result = chars
      }
      out[0] = String(result)
    }

    private fun mapChar(value: Char): Char {
      try {
        var method = ReflectionCache.methods.get(2055536084)
        if (method == null) {
          val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeLambdaName(0, 0, 0, name)
          method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(2055536084, method)
        }
        return (method as Method).invoke(null, value.code, CHAR_KEY) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun advanceIndex(state: CharDecodeState) {
      try {
        var method = ReflectionCache.methods.get(-508744446)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
          ReflectionCache.methods.put(-508744446, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a method name from a seed and byte deltas, stored in out[0].
    private fun decodeLambdaName(seed: Int, start: Int, size: Short, out: Array<Any?>) {
      val source = lambdaNameData
      val length = size * 4 + 1
      var sourceIndex = start * 4 + 4
      var value = seed * 4 + 122
      val bytes = ByteArray(length)
      var position = 0
      if (source == null) {
        value = sourceIndex - length
        sourceIndex++
      }
      while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val delta = source!![sourceIndex]
        position = next
        sourceIndex++
        value += -delta
      }
    }

    // Builds a method name from a seed and byte deltas, stored in out[0].
    private fun decodeMethodName(seed: Int, size: Byte, start: Byte, out: Array<Any?>) {
      val length = size * 2 + 1
      var value = 103 - seed * 3
      val source = nameData
      var sourceIndex = start * 2 + 4
      val bytes = ByteArray(length)
      val last = length - 1
      var position = 0
      if (source == null) {
        value = sourceIndex - last
        sourceIndex++
      }
      while (true) {
        bytes[position] = value.toByte()
        // Checking before reading a delta means the final byte needs no delta, so size 0 reads
        // nothing from nameData.
        if (position == last) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        val delta = source!![sourceIndex]
        position++
        sourceIndex++
        value += -delta
      }
    }
  }

}
