/*
 * Renders a flow screen with Jetpack Compose and turns lifecycle and back-press signals into
 * FlowContract.Model.Event values. Content remembers a ScreenUiState and reads the current
 * lifecycle event. An effect tied to that event sends ReturnedFromBackground with the flow type
 * from args(). A back handler sends BackPressed unless isBackSuppressed matches that flow type
 * against run-time decoded strings. Those strings come from decodeString, which depends on
 * decodeName and on reflective lookups cached in ReflectionCache; the companion counters are
 * mutable state that nearly every method reads and rewrites.
 */
package o

import app.FlowContract

import shared.ValueState

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.CommonApp

/**
 * The screen's args() is always cast to X9IntegerConverter, and ActivityViewModelLazyKt().write()
 * on it is the flow-type value that every comparison and event in this class uses.
 */
class FlowScreen : BiometricTokenEncryptionResponse<X9IntegerConverter, Any, FlowContract.Model, FlowContract.Model.Event>() {

	// True when the current flow type matches one of the encoded values; back presses are then not forwarded.
	private fun isBackSuppressed(): Boolean {
		val i = guardState + 89
		guardCounter = i % 128
		if (i % 2 == 0) {
		}
		// The four comparisons are nested, so each one runs only after the previous one found no
		// match. The first match falls through to the true return at the end, and false needs all
		// four to differ. Kotlin's != calls equals, so the intern() calls do not change the
		// outcome.
		val o1 = (args() as X9IntegerConverter).ActivityViewModelLazyKt().write()
		val bs = byteArrayOf()
		val os = arrayOfNulls<Any>(1)
		decodeString(null, 127, null, bs, os)
		if (o1 != (os[0] as String).intern()) {
			val o2 = (args() as X9IntegerConverter).ActivityViewModelLazyKt().write()
			val bs1 = byteArrayOf()
			val os1 = arrayOfNulls<Any>(1)
			decodeString(null, 127, null, bs1, os1)
			if (o2 != (os1[0] as String).intern()) {
				val o3 = (args() as X9IntegerConverter).ActivityViewModelLazyKt().write()
				val bs2 = byteArrayOf()
				val os2 = arrayOfNulls<Any>(1)
				decodeString(null, 127, null, bs2, os2)
				if (o3 != (os2[0] as String).intern()) {
					val i1 = guardCounter + 83
					guardState = i1 % 128
					if (i1 % 2 != 0) {
					}
					val o4 = (args() as X9IntegerConverter).ActivityViewModelLazyKt().write()
					val bs3 = byteArrayOf()
					val os3 = arrayOfNulls<Any>(1)
					decodeString(null, 127, null, bs3, os3)
					if (o4 != (os3[0] as String).intern()) {
						return false
					}
				}
			}
		}
		val i1 = guardState + 69
		guardCounter = i1 % 128
		// Both branches yield true, so the counter parity only advances shared state here.
		return if (i1 % 2 == 0) true else true
	}

	/**
	 * The base initialisation runs first. After that, work is launched only when CommonApp's flag
	 * reports enabled and the flow type equals the decoded string.
	 */
	public override fun onInit() {
		val i = 1
		super.onInit()
		if ((CommonApp.read.write()).isEnabled()) {
			val i1 = guardCounter + 103
			guardState = i1 % 128
			val matches: Boolean
			// Counter parity picks the decode offset, either 65 or 127, that is passed to
			// decodeString for the comparison string.
			if (i1 % 2 != 0) {
				val o1 = (args() as X9IntegerConverter).ActivityViewModelLazyKt().write()
				val bs = byteArrayOf()
				val os = arrayOfNulls<Any>(1)
				decodeString(null, 65, null, bs, os)
				matches = o1 == (os[0] as String).intern()
			} else {
				val o1 = (args() as X9IntegerConverter).ActivityViewModelLazyKt().write()
				val bs = byteArrayOf()
				val os = arrayOfNulls<Any>(1)
				decodeString(null, 127, null, bs, os)
				matches = o1 == (os[0] as String).intern()
			}
			if (matches) {
				// The screen's Context is wrapped in a ContextTask for each launch call, and each
				// call also passes null, null and 3.
				val context: Context = screenContext()
				CaptureSDKStudioTaskserializer.launch(ContextTask(context), null, null, 3)
				val context1: Context = screenContext()
				CaptureSDKStudioTaskserializer.launch(ContextTask(context1), null, null, 3)
			}
		}
		val i1 = guardState + 35
		guardCounter = i1 % 128
		if ((if (i1 % 2 != 0) 0 else i) == 1) {
			val i2 = 18 / 0
		}
	}

	public override fun Content(composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-310162287)
		val i1: Int
		// When the caller leaves the low parameter bits (mask 0xe) at zero, nothing is known about
		// this screen. composer.changed(this) is then asked, and the result is ORed into the
		// incoming flags.
		if ((changed and 0xe) == 0) {
			val i2: Int
			if (composer1.changed(this)) {
				val i3 = guardCounter + 87
				guardState = i3 % 128
				i2 = if (i3 % 2 != 0) 2 else 4
			} else {
				i2 = 2
			}
			i1 = i2 or changed
		} else {
			i1 = changed
		}
		var skipped = false
		// A masked value of 2 means the parameter is known to be unchanged. If the composer is
		// also skipping, the whole body is bypassed and only the restart scope below is
		// re-registered.
		if ((i1 and 0xb) == 2) {
			val i2 = guardCounter + 11
			guardState = i2 % 128
			if (i2 % 2 != 0) {
			}
			if (composer1.skipping) {
				composer1.skipToGroupEnd()
				skipped = true
			}
		}
		if (!skipped) {
			if (isTraceInProgress()) {
				val bs = byteArrayOf()
				val os = arrayOfNulls<Any>(1)
				decodeString(null, 127, null, bs, os)
				traceEventStart(-310162287, i1, -1, (os[0] as String).intern())
				val i2 = guardState + 83
				guardCounter = i2 % 128
				if (i2 % 2 == 0) {
				}
			}
			// The UI state is created once from ScreenUiState.INITIAL and stored in the slot
			// table. Later recompositions read back the same instance instead of resetting it.
			composer1.startReplaceableGroup(1044130869)
			var o1: Any? = composer1.rememberedValue()
			if (o1 === Composer.Empty) {
				val i2 = guardState + 19
				guardCounter = i2 % 128
				if (i2 % 2 == 0) {
				}
				o1 = ScreenUiStates.create(ScreenUiState.INITIAL)
				composer1.updateRememberedValue(o1)
			}
			val uiState = o1 as ScreenUiState
			composer1.endReplaceableGroup()
			val events: CreatePublicKeyCredentialException<SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment> = lifecycleEvents()
			composer1.startReplaceableGroup(1044130954)
			// The lifecycle-events holder is taken again whenever the composer reports it changed,
			// and otherwise only when the slot is still empty.
			val eventsChanged = composer1.changed(events)
			var o2: Any? = composer1.rememberedValue()
			if (!eventsChanged) {
				val i2 = guardCounter + 27
				guardState = i2 % 128
				if (i2 % 2 != 0) {
					val empty = Composer.Empty
					val i3 = 84 / 0
					if (o2 === empty) {
						o2 = lifecycleEvents()
						composer1.updateRememberedValue(o2)
					}
				} else if (o2 === Composer.Empty) {
					o2 = lifecycleEvents()
					composer1.updateRememberedValue(o2)
				}
			} else {
				o2 = lifecycleEvents()
				composer1.updateRememberedValue(o2)
			}
			val state = o2 as CreatePublicKeyCredentialException<SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment>
			composer1.endReplaceableGroup()
			// The current lifecycle event read here is handed to
			// ClearCredentialInterruptedException.write together with the effect lambda at the
			// call below.
			val experiment = currentEvent(state)
			composer1.startReplaceableGroup(1044131079)
			val i2 = i1 and 0xe
			// A masked value of 4 means this screen instance differs from the last composition.
			// Both cached lambdas capture this@FlowScreen, so they are rebuilt in that case to
			// avoid keeping a stale screen.
			val i3 = if (i2 == 4) 1 else 0
			var o3: Any? = composer1.rememberedValue()
			if (i3 != 0 || o3 === Composer.Empty) {
				// Forwards the current flow type when the app comes back from the background.
				val effect: suspend CoroutineScope.() -> Unit = {
					val i = effectCounter + 37
					effectState = i % 128
					if (i % 2 != 0) {
					}
					val event = lifecycleEventsOf(this@FlowScreen).read()
					if (event === SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment.RETURNED_FROM_BACKGROUND) {
						// resolveEventSink is given the screen and its identity hash, and its
						// result is used as a one-argument function that receives the event.
						val screen = this@FlowScreen
						(BiometricTokenEncryptionResponse.resolveEventSink(arrayOf<Any?>(screen),
								1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
								.invoke(FlowContract.Model.Event.ReturnedFromBackground((this@FlowScreen.args() as X9IntegerConverter)
								.ActivityViewModelLazyKt().write() as String?))
					}
					val i4 = effectCounter + 75
					effectState = i4 % 128
					if (i4 % 2 != 0) {
						(null as Array<Any>?)!!.size
					}
				}
				o3 = effect
				composer1.updateRememberedValue(o3)
			}
			val function = o3 as suspend CoroutineScope.() -> Unit
			composer1.endReplaceableGroup()
			// The trailing 64 is a flags argument that goes to the helper along with the composer.
			ClearCredentialInterruptedException.write(experiment, function, composer1, 64)
			composer1.startReplaceableGroup(1044131334)
			val i4 = if (i2 == 4) 1 else 0
			var o4: Any? = composer1.rememberedValue()
			var remembered = false
			// The back lambda is reused unless the screen instance changed or no lambda has been
			// stored yet.
			if (i4 == 0) {
				val i5 = guardCounter + 11
				guardState = i5 % 128
				if (i5 % 2 != 0) {
					val empty = Composer.Empty
					(null as Any?)!!.hashCode()
					if (o4 !== empty) {
						remembered = true
					}
				} else if (o4 !== Composer.Empty) {
					remembered = true
				}
			}
			if (!remembered) {
				val onBack: () -> Unit = {
					if (!backSuppressedOf(this@FlowScreen)) {
						val screen = this@FlowScreen
						(BiometricTokenEncryptionResponse.resolveEventSink(arrayOf<Any?>(screen),
								1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Any?)
								.invoke(FlowContract.Model.Event.BackPressed)
					}
				}
				o4 = onBack
				composer1.updateRememberedValue(o4)
				val i5 = guardState + 23
				guardCounter = i5 % 128
				if (i5 % 2 == 0) {
				}
			}
			val onBackPressed = o4 as () -> Unit
			composer1.endReplaceableGroup()
			// The remembered back callback is registered with false as the first argument.
			BackPressEffect.register(false, onBackPressed, composer1, 0, 1)
			// Both the content lambda and the bar lambda capture uiState and this screen. The
			// scaffold style comes from ScreenDefaults, and the remaining nulls, flags and masks
			// are passed through unchanged.
			ScreenScaffold.render(null,
					ComposableLambdas.rememberLambda(composer1, -1495701327, `FlowScreen$Content`(this, uiState)), null,
					ScreenDefaults.INSTANCE.scaffoldStyle(),
					ComposableLambdas.rememberLambda(composer1, -1465266718, `FlowScreen$Bar`(uiState, this)), null, false, false, null, null, 0L, null,
					null, composer1, 27696, 0, 8165)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// endRestartGroup returns null when no recomposition scope is needed. Otherwise the scope
		// re-invokes Content with the incoming flags, sets the lowest bit and passes the result
		// through ChangedFlags.read.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer2: Composer, _: Int ->
				Content(composer2, ChangedFlags.read(changed or 1))
			}
		}
	}

	companion object {
		/**
		 * nameData is the byte sequence that decodeName subtracts from its running value. Its size
		 * also feeds the name-length arguments in decodeString.
		 */
		private val nameData: ByteArray? = byteArrayOf()
		private val nameSeed: Int = 70

		// Counters mixed into the control flow of the methods above.
		private var decodeCounter: Int = 0
		private var decodeState: Int = 1
		private var guardState: Int = 0
		private var guardCounter: Int = 1
		private var effectState: Int = 0
		private var effectCounter: Int = 1

		/**
		 * charTable is the encoded character table, and charKey is the encoded value that becomes
		 * the amount subtracted from each looked-up character.
		 */
		private var charTable: CharArray? = charArrayOf()
		private var charKey: Int = -1975575431
		private var decodeChars: Boolean = true
		private var decodeBytes: Boolean = true

		/**
		 * This static accessor lets lambdas built inside Content reach the screen's
		 * lifecycleEvents().
		 */
		@JvmStatic
		fun lifecycleEventsOf(screen: FlowScreen): CreatePublicKeyCredentialException<SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment> {
			val i = guardCounter + 57
			guardState = i % 128
			if (i % 2 != 0) {
			}
			val events: CreatePublicKeyCredentialException<SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment> = screen.lifecycleEvents()
			val i1 = guardState + 109
			guardCounter = i1 % 128
			if (i1 % 2 == 0) {
				(null as Any?)!!.hashCode()
			}
			return events
		}

		@JvmStatic
		fun backSuppressedOf(screen: FlowScreen): Boolean {
			val counter = guardCounter
			val i = counter + 65
			guardState = i % 128
			val suppressed: Boolean
			if (i % 2 != 0) {
				suppressed = screen.isBackSuppressed()
				(null as Array<Any>?)!!.size
			} else {
				suppressed = screen.isBackSuppressed()
			}
			return suppressed
		}

		/**
		 * The holder is read as a ValueState. The result is null whenever that state currently
		 * holds no event.
		 */
		private fun currentEvent(state: CreatePublicKeyCredentialException<SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment>): SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment? {
			val i = guardCounter + 57
			guardState = i % 128
			if (i % 2 != 0) {
			}
			val event = (state as ValueState<*>).read() as SdkConfigurationExperimentalFeaturesDocumentDetectionExperiment?
			val i1 = guardState + 59
			guardCounter = i1 % 128
			if (i1 % 2 == 0) {
			}
			return event
		}

		// Decodes an encoded string into out[0]; the character table and key are unmasked through reflective lookups.
		private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
			// The cursor holds the output length and the current position. The reflective advance
			// call below receives the cursor and moves it forward.
			val cursor = DecodeCursor()
			val table = charTable
			val decodedTable: CharArray?
			if (table == null) {
				decodedTable = table
			} else {
				// Each table character is passed as an int to a static method found by reflection,
				// and the Char it returns becomes the decoded table entry. The Method is cached
				// under a fixed key, so the class loading and name decoding run only on the first
				// lookup.
				val length = table.size
				decodedTable = CharArray(length)
				for (index in 0 until length) {
					val c = table[index]
					val charValue: Char
					try {
						val args = arrayOf<Any?>(c.code)
						var method: Any? = ReflectionCache.methodCache.get(678113782)
						if (method == null) {
							val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
							val b = nameData!!.size.toByte()
							val b1 = (b - 4).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeName(b.toShort(), b1, b1.toShort(), name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(678113782, method)
						}
						charValue = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Reflection wraps failures, so the underlying cause is rethrown when one
						// exists and callers see the real exception.
						throw e.cause ?: e
					}
					decodedTable[index] = charValue
				}
			}
			// charKey goes through a second reflected int-to-int method, also cached, and the
			// result is subtracted from every looked-up character.
			val key = charKey
			val intValue: Int
			try {
				val args = arrayOf<Any?>(key)
				var method: Any? = ReflectionCache.methodCache.get(1899903855)
				if (method == null) {
					val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
					val b: Byte = 3
					val b1 = (b - 3).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeName(b.toShort(), b1, b1.toShort(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(1899903855, method)
				}
				intValue = (method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The input form is chosen by flags in this order: bytes when decodeBytes is set, then
			// chars when decodeChars is set, otherwise ints. Each form produces one output string
			// in out[0].
			if (decodeBytes) {
				val i2 = decodeCounter + 1
				decodeState = i2 % 128
				if (i2 % 2 == 0) {
				}
				cursor.length = bytes!!.size
				val result = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					val i3 = decodeCounter + 97
					decodeState = i3 % 128
					if (i3 % 2 == 0) {
					}
					// Input is read back to front. With length 3, output position 0 takes
					// bytes[2], adds offset, looks that index up in the decoded table and
					// subtracts intValue from the character code.
					result[cursor.index] = (decodedTable!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = cursor
						args[0] = cursor
						var method: Any? = ReflectionCache.methodCache.get(-1584789702)
						if (method == null) {
							val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
							val b: Byte = 0
							val b1: Byte = b
							val name = arrayOfNulls<Any>(1)
							decodeName(b.toShort(), b1, b1.toShort(), name)
							// The loop does not increment the index itself. Each iteration relies
							// on this reflected two-argument call, given the cursor twice, to
							// advance cursor.index, and the loop ends only when that call does so.
							method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1584789702, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				out[0] = String(result)
			} else if (decodeChars) {
				cursor.length = chars!!.size
				val result = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					val i4 = decodeCounter + 103
					decodeState = i4 % 128
					// Counter parity selects which index expression fills the current output
					// position.
					val i6 = if (i4 % 2 == 0) 55 else 47
					if (i6 == 47) {
						result[cursor.index] = (decodedTable!![chars[cursor.length - 1 - cursor.index].code
								- offset].code - intValue).toChar()
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = cursor
							args[0] = cursor
							var method: Any? = ReflectionCache.methodCache.get(-1584789702)
							if (method == null) {
								val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
								val b: Byte = 0
								val b1: Byte = b
								val name = arrayOfNulls<Any>(1)
								decodeName(b.toShort(), b1, b1.toShort(), name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-1584789702, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						result[cursor.index] = (decodedTable!![chars[(cursor.length - 1) shr cursor.index].code
								shl offset].code - intValue).toChar()
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = cursor
							args[0] = cursor
							var method: Any? = ReflectionCache.methodCache.get(-1584789702)
							if (method == null) {
								val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
								val b: Byte = 0
								val b1: Byte = b
								val name = arrayOfNulls<Any>(1)
								decodeName(b.toShort(), b1, b1.toShort(), name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-1584789702, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				out[0] = String(result)
				return
			} else {
				// In the int-array form, offset is subtracted from each input value rather than
				// added. The loop also advances the index itself.
				cursor.length = ints!!.size
				val result = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					val i2 = decodeState + 69
					decodeCounter = i2 % 128
					if (i2 % 2 != 0) {
					}
					result[cursor.index] = (decodedTable!![ints[cursor.length - 1 - cursor.index] - offset].code
							- intValue).toChar()
					cursor.index++
				}
				out[0] = String(result)
				return
			}
		}

		// Builds a method name from nameData into out[0].
		private fun decodeName(seed: Short, position: Byte, size: Short, out: Array<Any?>) {
			// The output has size*4+1 bytes; for example, size 2 yields 9 bytes. The first byte is
			// seed+97, and each later byte is the previous value minus the next nameData byte.
			val length = size * 4 + 1
			val data = nameData
			// The starting read position is 4 - position*4, so position 1 starts reading nameData
			// at index 0.
			var index = 4 - position * 4
			var value = seed + 97
			val result = ByteArray(length)
			val last = length - 1
			var written: Int
			if (data == null) {
				written = 0
				value += -index
				index++
			} else {
				written = 0
			}
			while (true) {
				result[written] = value.toByte()
				// The loop ends right after writing the last byte, so nameData is read exactly
				// length-1 times. ISO-8859-1 then maps each byte to exactly one character.
				if (written == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				val b1 = data!![index]
				written++
				value += -b1
				index++
			}
		}
	}
}
