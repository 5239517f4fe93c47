/*
 * Shows a Compose screen whose content is driven by a Hilt-provided view model, and turns each
 * navigation event from that content into a navigator call. Events go from PelneViaBuyContent into
 * handleEvent. handleEvent picks a destination, stores an argument bundle on it under a key string
 * produced by decodeKey, then navigates with impl. decodeKey builds those strings from the
 * companion's constants and encoded arrays. It calls helper methods found by reflection and cached
 * in MethodCache.cache, and decodeName supplies the names used for those lookups.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import common.ScreenDestination

import shared.ParcelableConverter

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import o.PelneViaBuyContract.UiEvent.Navigation
import ro.fenbeto.fx.viewmodel.cards.PelneViaBuyViewModel

/**
 * impl is returned by invoke and passed as the navigator owner to every NavigatorExtensions call
 * in handleEvent.
 */
public class PelneViaBuyScreen(private val impl: PelneViaBuyScreenImpl) : ComposeScreen() {
  /**
   * Fixed one-element list built once per screen instance and returned unchanged by
   * getDestinations.
   */
  private val screenDestinations: List<ScreenDestination> = listOf(PelneViaBuyDestination.destination)

  @Composable
  public override fun Content() {
    // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so the same
    // instance survives recomposition.
    val viewModel = hiltViewModel<PelneViaBuyViewModel>()
    val content: ScreenContent<PelneViaBuyIntent, PelneViaBuyContract.UiState, PelneViaBuyContract.UiEvent,
        Navigation> = PelneViaBuyContent()
    // Only Navigation events reach this lambda, as fixed by the fourth type argument of
    // ScreenContent.
    content.Content(viewModel) { event ->
      handleEvent(event)
    }
  }

  public override fun getDestinations(): List<ScreenDestination> = screenDestinations

  private fun handleEvent(event: Navigation) {
    when (event) {
      is Navigation.CloseScreen -> {
        NavigatorExtensions.popBackStack(impl, null, null, 3)
      }
      is Navigation.OpenCard -> {
        // OpenCard and OpenCardById both target DocumentPickerDelegate.destination; OpenCard
        // passes event.data converted to a Parcelable, OpenCardById passes the raw id.
        val destination = DocumentPickerDelegate.destination
        val parcelable = ParcelableConverter.toParcelable(event.data)
        val key = arrayOfNulls<Any>(1)
        // decodeKey writes its result into key[0], which the cast below expects to be a String;
        // these arguments differ from the other branches in the first and fifth values, so the key
        // string can differ too.
        decodeKey(1802169448, 0, -772839664, 0, -61, key)
        // Overwrites destination.arguments with a single-entry bundle mapping the key to the
        // value.
        destination.arguments = BundleUtils.bundleOf(
            arrayOf<Pair<String, Any?>>((key[0] as String).intern() to parcelable))
        // Every navigate call in this method uses the same four false flags and the same trailing
        // numbers; only the destination changes.
        NavigatorExtensions.navigate(arrayOf<Any?>(impl, destination, false, false, false, false, 510),
            1269420002, -1269419997, 510)
      }
      is Navigation.LaunchMeTab -> {
        val destination = MeTabDestination.destination
        val parcelable = ParcelableConverter.toParcelable(event.data)
        val key = arrayOfNulls<Any>(1)
        // LaunchMeTab uses its own offset (-772839637) and so gets its own key string.
        decodeKey(1802169449, 0, -772839637, 0, -66, key)
        destination.arguments = BundleUtils.bundleOf(
            arrayOf<Pair<String, Any?>>((key[0] as String).intern() to parcelable))
        NavigatorExtensions.navigate(arrayOf<Any?>(impl, destination, false, false, false, false, 510),
            1269420002, -1269419997, 510)
      }
      is Navigation.LaunchGpay -> {
        // No arguments are assigned before navigating to GpayDestination.
        NavigatorExtensions.navigate(
            arrayOf<Any?>(impl, GpayDestination.destination, false, false, false, false, 510),
            1269420002, -1269419997, 510)
      }
      is Navigation.LaunchOrdersTab -> {
        val destination = OrdersTabDestination.destination
        val id = event.id
        val key = arrayOfNulls<Any>(1)
        // LaunchOrdersTab, ShowFxCardDetails and OpenCardById call decodeKey with identical
        // arguments, so they store their id under the same key string.
        decodeKey(1802169449, 0, -772839615, 0, -66, key)
        destination.arguments = BundleUtils.bundleOf(
            arrayOf<Pair<String, Any?>>((key[0] as String).intern() to id))
        NavigatorExtensions.navigate(arrayOf<Any?>(impl, destination, false, false, false, false, 510),
            1269420002, -1269419997, 510)
      }
      is Navigation.CloseFlow -> {
        NavigatorExtensions.closeFlow(impl)
      }
      is Navigation.ShowFxCardDetails -> {
        val destination = FxCardDetailsDestination.destination
        val id = event.id
        val key = arrayOfNulls<Any>(1)
        decodeKey(1802169449, 0, -772839615, 0, -66, key)
        destination.arguments = BundleUtils.bundleOf(
            arrayOf<Pair<String, Any?>>((key[0] as String).intern() to id))
        // Reads back the bundle just assigned so a second entry can be added; it must come after
        // the bundleOf assignment, which would otherwise replace it.
        val arguments = destination.arguments
        val originKey = arrayOfNulls<Any>(1)
        decodeKey(1802169449, 0, -772839593, 0, -81, originKey)
        // The product value is stored as Serializable under a second key built with a different
        // offset and length seed.
        arguments.putSerializable((originKey[0] as String).intern(),
            SHUB_Product.FX_FROM_ACCOUNTS as Serializable)
        NavigatorExtensions.navigate(arrayOf<Any?>(impl, destination, false, false, false, false, 510),
            1269420002, -1269419997, 510)
      }
      is Navigation.OpenCardById -> {
        val destination = DocumentPickerDelegate.destination
        val id = event.id
        val key = arrayOfNulls<Any>(1)
        decodeKey(1802169449, 0, -772839615, 0, -66, key)
        destination.arguments = BundleUtils.bundleOf(
            arrayOf<Pair<String, Any?>>((key[0] as String).intern() to id))
        NavigatorExtensions.navigate(arrayOf<Any?>(impl, destination, false, false, false, false, 510),
            1269420002, -1269419997, 510)
      }
    }
  }

  /**
   * Lets callers get the wrapped implementation by calling the screen as a function.
   */
  public operator fun invoke(): PelneViaBuyScreenImpl = impl

  public companion object {
    /**
     * XOR_MASK is combined by xor with SEED, OFFSET_KEY and each encoded element before any of
     * them is used in arithmetic.
     */
    private const val XOR_MASK: Long = 0x264559edf55e2f5eL

    private const val SEED: Int = -178376953

    private const val OFFSET_KEY: Int = -615598162

    private const val CHAR_KEY: Int = 1640709283

    private val ENCODED_BYTES: ByteArray? = byteArrayOf()

    private val ENCODED_SHORTS: ShortArray? = null

    private val ENCODED_NAME: ByteArray? = byteArrayOf()

    /**
     * Decodes an obfuscated string key and stores it in out[0].
     */
    private fun decodeKey(charKey: Int, xorKey: Byte, offset: Int, delta: Short, lengthSeed: Int,
        out: Array<Any?>) {
      val state = DecoderState()
      val builder = StringBuilder()
      // The length comes from a reflective call on (lengthSeed, SEED); the Method is cached under
      // a fixed id, so the lookup happens only on the first call.
      var length = try {
        var cached = MethodCache.cache[-2013912985]
        if (cached == null) {
          val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeName(-1, 0, 0, name)
          cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          MethodCache.cache[-2013912985] = cached
        }
        (cached as Method).invoke(null, lengthSeed, SEED) as Int
      } catch (e: Throwable) {
        // Rethrowing the cause unwraps reflection's wrapper exception, so callers see the error
        // thrown by the invoked method itself.
        throw e.cause ?: e
      }
      // A length of -1 means the real length has to be read from the encoded arrays below.
      val useBytes = length == -1
      if (useBytes) {
        val bytes = ENCODED_BYTES
        val copy: ByteArray?
        if (bytes != null) {
          copy = ByteArray(bytes.size)
          for (k in bytes.indices) {
            copy[k] = try {
              var cached = MethodCache.cache[26780931]
              if (cached == null) {
                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(-1, 0, 1, name)
                cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                MethodCache.cache[26780931] = cached
              }
              (cached as Method).invoke(null, bytes[k].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        } else {
          copy = bytes
        }
        // The bytes path reads ENCODED_BYTES at an index returned for (offset, OFFSET_KEY); the
        // shorts path indexes ENCODED_SHORTS directly at decoded OFFSET_KEY plus offset.
        length = if (copy != null) {
          val index = try {
            var cached = MethodCache.cache[-2013912985]
            if (cached == null) {
              val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(-1, 0, 0, name)
              cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              MethodCache.cache[-2013912985] = cached
            }
            (cached as Method).invoke(null, offset, OFFSET_KEY) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((bytes!![index].toLong() xor XOR_MASK).toInt().toByte() + (SEED.toLong() xor XOR_MASK).toInt())
              .toByte().toInt()
        } else {
          ((ENCODED_SHORTS!![(OFFSET_KEY.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
              .toInt().toShort() + (SEED.toLong() xor XOR_MASK).toInt()).toShort().toInt()
        }
      }
      // A length of zero or below skips all appending, so out[0] receives the builder's empty
      // contents.
      if (length > 0) {
        // Reads run backwards from this index (state.index--); the bytes path starts one element
        // later.
        state.index = (if (useBytes) 1 else 0) + (OFFSET_KEY.toLong() xor XOR_MASK).toInt() +
            (offset + length - 2)
        // The reflective four-argument call gets state, charKey, CHAR_KEY and builder, and its
        // result is cast to StringBuilder before state.current is appended as the first character.
        val appended = try {
          var cached = MethodCache.cache[-225920088]
          if (cached == null) {
            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(-1, 0, ENCODED_NAME!!.size.toByte(), name)
            cached = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Any::class.java)
            MethodCache.cache[-225920088] = cached
          }
          (cached as Method).invoke(null, state, charKey, CHAR_KEY, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        val bytes = ENCODED_BYTES
        val copy: ByteArray? = if (bytes != null) {
          ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_MASK).toInt().toByte() }
        } else {
          bytes
        }
        val fromBytes = copy != null
        state.position = 1
        // Adds length-1 more characters, so length 3 gives three in total. Each character is the
        // masked element plus delta, xored with xorKey, plus the previous character's code. For
        // example, previous 'A' (65) and a term of 1 give 'B' (66), so the order must stay
        // sequential.
        while (state.position < length) {
          state.current = if (fromBytes) {
            ((((ENCODED_BYTES!![state.index--].toLong() xor XOR_MASK).toInt().toByte() + delta).toByte().toInt()
                xor xorKey.toInt()) + state.previous.code).toChar()
          } else {
            ((((ENCODED_SHORTS!![state.index--].toLong() xor XOR_MASK).toInt().toShort() + delta).toShort()
                .toInt() xor xorKey.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.position++
        }
      }
      out[0] = builder.toString()
    }

    /**
     * Decodes an obfuscated method name and stores it in out[0].
     */
    private fun decodeName(start: Int, length: Byte, seed: Byte, out: Array<Any?>) {
      // The output has length*2+1 characters; length 2 gives 5.
      val size = length * 2 + 1
      var position = start + 4
      // The first character code is seed*2+102; each later code adds the next ENCODED_NAME
      // element, and reads start at index start+5.
      var value = seed * 2 + 102
      val data = ENCODED_NAME
      val result = ByteArray(size)
      // A null ENCODED_NAME raises the starting value by size.
      if (data == null) {
        value += size
      }
      var index = 0
      while (true) {
        val next = index + 1
        result[index] = value.toByte()
        // The loop returns once size entries are written; when size is 1, it returns before
        // reading ENCODED_NAME.
        if (next == size) {
          // Masking with 0xff maps each byte to an unsigned char code from 0 to 255.
          out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
          return
        }
        position++
        value += data!![position]
        index = next
      }
    }
  }
}
