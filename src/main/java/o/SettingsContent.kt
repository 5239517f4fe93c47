/*
 * Shows the general settings screen and turns its navigation effects into calls on this screen's
 * navigator. Content gets a Hilt view model and passes it to SettingsGeneralScreen, together with
 * a NavigationHandler bound to this screen. The handler receives each Navigation effect, picks a
 * route for that effect type, attaches an argument bundle for item and page routes, and calls
 * NavigationActions. Bundle keys come from a pairwise character decoder whose round function and
 * cursor step are found by reflection and cached in MethodCache.
 */
package o

import app.NavigationActions

import shared.SettingsGeneralContract

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.settings.viewmodel.SettingsGeneralViewModel1
import app.NavigationController
import app.ScreenNavigator

class SettingsContent(private val navigator: ScreenNavigator) : Screen() {

	/**
	 * The list is built once per instance, and screenOptions() returns that same list.
	 */
	private val screenOptions = listOf(ScreenOption.STANDARD)
    @Composable
    override fun Content() {
        // hiltViewModel resolves the view model from the current composition's
        // ViewModelStoreOwner, so it lives beyond a single recomposition.
        val model = hiltViewModel<SettingsGeneralViewModel1>()
        // Each composition creates a new handler, which holds this screen so it can reach
        // navigator() when an effect arrives.
        SettingsGeneralScreen().Content(viewModel = model, onNavigation = NavigationHandler(this))
    }

    override fun screenOptions() = screenOptions

    fun navigator() = navigator

	private class NavigationHandler(private val key: SettingsContent) : Function1<SettingsGeneralContract.Effect.Navigation, Unit> {

		companion object {
			private val cipherBytes = byteArrayOf()

			private const val KEY_1: Char = '\u4ac3'

			private const val KEY_2: Char = '\uf6a6'

			private const val KEY_3: Char = '\u7e99'

			private const val KEY_4: Char = '\u0389'

			// 0xbe1ed7534af03308 as a signed long
			private const val KEY_MASK = -0x41e128acb50fccf8L
		}

		override fun invoke(navigation: SettingsGeneralContract.Effect.Navigation) {
			handle(navigation)
		}

		fun handle(onMenuClick: SettingsGeneralContract.Effect.Navigation) {
			// Data effects are matched with `is`. OpenInfo is matched by equality. Any other
			// effect falls to the empty else branch and is ignored.
			when (onMenuClick) {
				is SettingsGeneralContract.Effect.Navigation.Back -> NavigationActions.navigateBack(this@NavigationHandler.key.navigator() as NavigationController)

				is SettingsGeneralContract.Effect.Navigation.OpenSection -> {
					// All forward routes use the same argument layout: navigator, destination,
					// four false flags and 510, followed by the same three integers.
					NavigationActions.navigate(
						arrayOf(
							this@NavigationHandler.key.navigator(),
							SectionRoute.destination,
							false,
							false,
							false,
							false,
							510,
						),
						1269420002,
						-1269419997,
						510,
					)
				}

				is SettingsGeneralContract.Effect.Navigation.OpenItem -> {
					val host = this@NavigationHandler.key.navigator()
					val destination = ItemRoute.destination
					val value = onMenuClick.argument()
					// The arguments must be set on the destination before navigate runs, so the
					// target receives the value under the decoded key.
					destination.setArguments(BundleUtils.bundleOf(decodeStringChars(charArrayOf(), 17).intern() to value))
					NavigationActions.navigate(
						arrayOf(
							host,
							destination,
							false,
							false,
							false,
							false,
							510,
						),
						1269420002,
						-1269419997,
						510,
					)
				}

				is SettingsGeneralContract.Effect.Navigation.OpenOverview -> {
					NavigationActions.navigate(
						arrayOf(
							this@NavigationHandler.key.navigator(),
							OverviewRoute.destination,
							false,
							false,
							false,
							false,
							510,
						),
						1269420002,
						-1269419997,
						510,
					)
				}

				is SettingsGeneralContract.Effect.Navigation.OpenPage -> {
					val host = this@NavigationHandler.key.navigator()
					val destination = PageRoute.destination
					val value = onMenuClick.argument()
					destination.setArguments(BundleUtils.bundleOf(decodeStringChars(charArrayOf(), 18).intern() to value))
					NavigationActions.navigate(
						arrayOf(
							host,
							destination,
							false,
							false,
							false,
							false,
							510,
						),
						1269420002,
						-1269419997,
						510,
					)
				}

				SettingsGeneralContract.Effect.Navigation.OpenInfo -> NavigationActions.navigate(
					arrayOf(
						this@NavigationHandler.key.navigator(),
						InfoRoute.destination,
						false,
						false,
						false,
						false,
						510,
					),
					1269420002,
					-1269419997,
					510,
				)

				else -> {}
			}
		}

		// Decrypts pairs of characters over 16 rounds; the round function is looked up reflectively.
		private fun decodeStringChars(chars: CharArray, length: Int): String {
			// Characters are decoded two at a time. The cursor is advanced only through
			// advanceCursor, which the loop needs in order to end.
			val cursor = DecodeCursor()
			val strChars = CharArray(chars.size)
			cursor.position = 0
			val intervalArray = CharArray(2)
			while (cursor.position < chars.size) {
				intervalArray[0] = chars[cursor.position]
				intervalArray[1] = chars[cursor.position + 1]
				// sum starts at 58224 and drops by 40503 each round, so after the first round it
				// is 17721.
				var sum = 58224
				for (round in 0 until 16) {
					// Each round updates the second char from the first, then the first from the
					// new second. The order matters because each half depends on the other's
					// latest value.
					intervalArray[1] = applyRound(
						intervalArray[1],
						(intervalArray[0].code + sum) xor ((intervalArray[0].code shl 4) + (KEY_1.code.toLong() xor KEY_MASK).toInt().toChar().code),
						intervalArray[0].code ushr 5,
						KEY_2,
					)
					intervalArray[0] = applyRound(
						intervalArray[0],
						(intervalArray[1].code + sum) xor ((intervalArray[1].code shl 4) + (KEY_3.code.toLong() xor KEY_MASK).toInt().toChar().code),
						intervalArray[1].code ushr 5,
						KEY_4,
					)
					sum -= 40503
				}
				strChars[cursor.position] = intervalArray[0]
				strChars[cursor.position + 1] = intervalArray[1]
				advanceCursor(cursor)
			}
			// Only the first `length` decoded characters form the result.
			return String(strChars, 0, length)
		}

		private fun applyRound(value: Char, mixed: Int, shifted: Int, key: Char): Char {
			try {
				// The Method is cached under a fixed key, so reflection lookup happens only on the
				// first call.
				var method = MethodCache.methods[1430812162]
				if (method == null) {
					method = (MethodCache.findClass('\u0011', 0, 8) as Class<*>)
						.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					MethodCache.methods[1430812162] = method
				}
				// The four values are passed as ints to a static method, and the result is cast
				// back to Char.
				return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
			} catch (e: Throwable) {
				// Any cause, such as the target's exception inside an InvocationTargetException,
				// is rethrown instead of the wrapper. A throwable without a cause is rethrown as
				// is.
				throw e.cause ?: e
			}
		}

		private fun advanceCursor(cursor: DecodeCursor) {
			try {
				var method = MethodCache.methods[-1313859182]
				if (method == null) {
					val owner = MethodCache.findClass('\u0000', 456, 37) as Class<*>
					val zero: Byte = 0
					val minusOne = (zero - 1).toByte()
					// The method name comes from decodeBytes, called with offset 0, length -1 and
					// key 0.
					method = owner.getMethod(decodeBytes(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte()), Any::class.java, Any::class.java)
					MethodCache.methods[-1313859182] = method
				}
				(method as Method).invoke(null, cursor, cursor)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		@Suppress("MagicNumber")
		private fun decodeBytes(offset: Short, length: Short, key: Byte): String {
			var index = length + 4
			// The output size is 1 - 3*key, so a key of -1 would give four bytes.
			val size = 1 - key * 3
			val source = cipherBytes
			var value = 72 - offset * 2
			val bytes = ByteArray(size)
			val last = size - 1
			var position = 0
			while (true) {
				bytes[position] = value.toByte()
				index++
				if (position == last) {
					// Each byte becomes the character with the same low eight bits.
					return String(bytes, Charsets.ISO_8859_1)
				}
				// Each later byte is the previous value minus cipherBytes[index]. The first byte
				// read is at length + 5, because index is incremented before the first
				// subtraction.
				position++
				value += -source[index]
			}
		}
	}
}
