/*
 * Holds one UI state as sixteen ValueHolder fields with value semantics. copy builds a new
 * instance that replaces only the fields passed in. equals and hashCode both walk all sixteen
 * fields in declaration order, so the two stay consistent. toString places each field's value
 * after a label decoded at run time by the private helpers. Those helpers look up reflected
 * methods in DecoderRegistry.methodCache by integer key, load and cache the method on a miss, and
 * rethrow the cause of any failed reflective call.
 */
package o

import common.UiState

import java.lang.reflect.Method

/**
 * The defaults describe a disabled, empty state: flags false, texts empty, annotations and label
 * detail null, and callbacks that do nothing.
 */
class GeneralInfo(
	val enabledProperty: ValueHolder<Boolean> = ValueHolder(false),

	val annotationsProperty: ValueHolder<InfoAnnotations?> = ValueHolder(null),

	private val viewModelsProperty: ValueHolder<List<InfoItem>> = ValueHolder(listOf()),

	val labelInfoProperty: ValueHolder<StateTriple<Boolean, String, String?>> = ValueHolder(
		StateTriple(
			false,
			"",
			null
		)
	),

	val invokeProperty: ValueHolder<ActionInfo> = ValueHolder(ActionInfo(false, null, null) {}),

	val callbackAProperty: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = ValueHolder(
		StateTriple(
			false,
			"",
			{}
		)
	),
	val callbackBProperty: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = ValueHolder(
		StateTriple(
			false,
			"",
			{}
		)
	),
	val callbackCProperty: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = ValueHolder(
		StateTriple(
			false,
			"",
			{}
		)
	),

	val flagAProperty: ValueHolder<Boolean> = ValueHolder(false),
	val textAProperty: ValueHolder<String> = ValueHolder(""),
	val textBProperty: ValueHolder<String> = ValueHolder(""),

	val flagBProperty: ValueHolder<Boolean> = ValueHolder(false),
	val textCProperty: ValueHolder<String> = ValueHolder(""),

	val callbackDProp: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = ValueHolder(
		StateTriple(
			false,
			"",
			{}
		)
	),

	val callbackDProperty: ValueHolder<Boolean> = ValueHolder(false),
	val readFlagProperty: ValueHolder<Boolean> = ValueHolder(false)
) : UiState {

	// Same role as a data-class copy: each argument defaults to the current holder, so unnamed
	// fields keep the same ValueHolder instance rather than a new one.
	fun copy(
		enabledProperty: ValueHolder<Boolean> = this.enabledProperty,
		annotationsProperty: ValueHolder<InfoAnnotations?> = this.annotationsProperty,
		viewModelsProperty: ValueHolder<List<InfoItem>> = this.viewModelsProperty,
		labelInfoProperty: ValueHolder<StateTriple<Boolean, String, String?>> = this.labelInfoProperty,
		invokeProperty: ValueHolder<ActionInfo> = this.invokeProperty,
		callbackAProperty: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = this.callbackAProperty,
		callbackBProperty: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = this.callbackBProperty,
		callbackCProperty: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = this.callbackCProperty,
		flagAProperty: ValueHolder<Boolean> = this.flagAProperty,
		textAProperty: ValueHolder<String> = this.textAProperty,
		textBProperty: ValueHolder<String> = this.textBProperty,
		flagBProperty: ValueHolder<Boolean> = this.flagBProperty,
		textCProperty: ValueHolder<String> = this.textCProperty,
		callbackDProp: ValueHolder<StateTriple<Boolean, String, () -> Unit>> = this.callbackDProp,
		callbackDProperty: ValueHolder<Boolean> = this.callbackDProperty,
		readFlagProperty: ValueHolder<Boolean> = this.readFlagProperty
	): GeneralInfo = GeneralInfo(
		enabledProperty,
		annotationsProperty,
		viewModelsProperty,
		labelInfoProperty,
		invokeProperty,
		callbackAProperty,
		callbackBProperty,
		callbackCProperty,
		flagAProperty,
		textAProperty,
		textBProperty,
		flagBProperty,
		textCProperty,
		callbackDProp,
		callbackDProperty,
		readFlagProperty
	)

	// Output order matches the constructor order, with one more decoded piece appended after
	// readFlagProperty.
	override fun toString(): String {
		// Decodes one label through decodeString with keyPart1 fixed at 1, then interns it so
		// repeated labels share one String instance.
		fun plain(chars: CharArray): String {
			val out = arrayOfNulls<Any>(1)
			decodeString(chars, 1, out)
			return (out[0] as String).intern()
		}

		// Forwards all five arguments to decodeChars in the same order and interns the result.
		fun mixed(shift: Int, key: CharArray, keyChar: Char, chars: CharArray, extraKey: CharArray): String {
			val out = arrayOfNulls<Any>(1)
			decodeChars(shift, key, keyChar, chars, extraKey, out)
			return (out[0] as String).intern()
		}

		// Every field is appended through its holder's own toString, so nested values show up in
		// whatever form ValueHolder gives them.
		return StringBuilder(plain(charArrayOf())).append(enabledProperty)
			.append(plain(charArrayOf())).append(annotationsProperty)
			.append(plain(charArrayOf())).append(viewModelsProperty)
			.append(mixed(-726695263, charArrayOf(), '\ub256', charArrayOf(), charArrayOf())).append(labelInfoProperty)
			.append(plain(charArrayOf())).append(invokeProperty)
			.append(plain(charArrayOf())).append(callbackAProperty)
			.append(mixed(0, charArrayOf(), '\u3390', charArrayOf(), charArrayOf())).append(callbackBProperty)
			.append(plain(charArrayOf())).append(callbackCProperty)
			.append(mixed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf())).append(flagAProperty)
			.append(plain(charArrayOf())).append(textAProperty)
			.append(mixed(1963216364, charArrayOf(), '\u0000', charArrayOf(), charArrayOf())).append(textBProperty)
			.append(plain(charArrayOf())).append(flagBProperty)
			.append(plain(charArrayOf())).append(textCProperty)
			.append(mixed(0, charArrayOf(), '\ud102', charArrayOf(), charArrayOf())).append(callbackDProp)
			.append(plain(charArrayOf())).append(callbackDProperty)
			.append(plain(charArrayOf())).append(readFlagProperty)
			.append(mixed(-1319271454, charArrayOf(), '\ud5c5', charArrayOf('\uf0a3'), charArrayOf()))
			.toString()
	}

	// Folds each field's hash as result = 31 * result + h, in declaration order; Int overflow
	// wraps silently, which keeps the result well defined.
	override fun hashCode(): Int {
		var result = enabledProperty.hashCode()
		result = 31 * result + annotationsProperty.hashCode()
		result = 31 * result + viewModelsProperty.hashCode()
		result = 31 * result + labelInfoProperty.hashCode()
		result = 31 * result + invokeProperty.hashCode()
		result = 31 * result + callbackAProperty.hashCode()
		result = 31 * result + callbackBProperty.hashCode()
		result = 31 * result + callbackCProperty.hashCode()
		result = 31 * result + flagAProperty.hashCode()
		result = 31 * result + textAProperty.hashCode()
		result = 31 * result + textBProperty.hashCode()
		result = 31 * result + flagBProperty.hashCode()
		result = 31 * result + textCProperty.hashCode()
		result = 31 * result + callbackDProp.hashCode()
		result = 31 * result + callbackDProperty.hashCode()
		result = 31 * result + readFlagProperty.hashCode()

		return result
	}

	// Checks fields in the same order as hashCode, and each field's comparison uses
	// ValueHolder.equals.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Rejects null and every other type, so a subclass instance still counts as a GeneralInfo
		// here.
		if (other !is GeneralInfo) return false

		if (enabledProperty != other.enabledProperty) return false
		if (annotationsProperty != other.annotationsProperty) return false
		if (viewModelsProperty != other.viewModelsProperty) return false
		if (labelInfoProperty != other.labelInfoProperty) return false
		if (invokeProperty != other.invokeProperty) return false
		if (callbackAProperty != other.callbackAProperty) return false
		if (callbackBProperty != other.callbackBProperty) return false
		if (callbackCProperty != other.callbackCProperty) return false
		if (flagAProperty != other.flagAProperty) return false
		if (textAProperty != other.textAProperty) return false
		if (textBProperty != other.textBProperty) return false
		if (flagBProperty != other.flagBProperty) return false
		if (textCProperty != other.textCProperty) return false
		if (callbackDProp != other.callbackDProp) return false
		if (callbackDProperty != other.callbackDProperty) return false
		if (readFlagProperty != other.readFlagProperty) return false

		return true
	}

	// Decodes an obfuscated char sequence (skipping a 4-char header) into keyPart2[0].
	private fun decodeString(obfuscatedValue: CharArray, keyPart1: Int, keyPart2: Array<Any?>) {
		// The input goes through prepare with a key derived from STRING_KEY, and the loop then
		// rewrites the prepared array in place from index 4 onward.
		val state = StringDecoderState()
		val chars = StringDecoderState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), obfuscatedValue, keyPart1)
		// The first four chars act as a header that is never overwritten, because every write
		// lands at index 4 or above.
		state.index = 4
		while (state.index < chars.size) {
			// The offset counts from the end of the header, so for index 9 the offset is 5.
			state.offset = state.index - 4
			val position = state.index
			// Each char is xored with one header char picked by index % 4; for index 9 that is
			// header char 1.
			val mixedValue = (chars[state.index].code xor chars[state.index % 4].code).toLong()
			val offset = state.offset.toLong()
			val decodedChar = try {
				// The method is resolved once per cache key, and later calls reuse the cached
				// Method.
				var method = DecoderRegistry.methodCache.get(-1783642377)
				if (method == null) {
					method = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>)
						.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
					DecoderRegistry.methodCache.put(-1783642377, method)
				}
				(method as Method).invoke(null, mixedValue, offset, STRING_KEY) as Char
			} catch (e: Throwable) {
				// The reflective wrapper exception is unwrapped so callers see the underlying
				// error; if there is no cause, the wrapper itself is rethrown.
				throw e.cause ?: e
			}
			chars[position] = decodedChar
			// The loop body never increments state.index, so moving forward and ending the loop
			// depend on this call, which receives state.
			try {
				var method = DecoderRegistry.methodCache.get(-551961777)
				if (method == null) {
					method = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>)
						.getMethod("", Any::class.java, Any::class.java)
					DecoderRegistry.methodCache.put(-551961777, method)
				}
				(method as Method).invoke(null, state, state)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// The header is dropped, so the result has chars.size - 4 characters.
		keyPart2[0] = String(chars, 4, chars.size - 4)
	}

	// Decodes obfuscatedValue with the two key arrays into decodedString[0].
	private fun decodeChars(
		keyPart2: Int,
		keyPart1: CharArray,
		keyPart3: Char,
		obfuscatedValue: CharArray,
		result: CharArray,
		decodedString: Array<Any?>
	) {
		val state = CharDecoderState()
		// Copying the key arrays lets the loop mutate them without touching the caller's arrays.
		val keyCopy1 = keyPart1.copyOf()
		val keyCopy2 = result.copyOf()
		keyCopy1[0] = (keyCopy1[0].code xor keyPart3.code).toChar()
		// Adding an Int to a Char shifts its code, so a keyPart2 of 0 leaves that slot unchanged.
		keyCopy2[2] = keyCopy2[2] + keyPart2
		val length = obfuscatedValue.size
		val decodedString2 = CharArray(length)
		state.index = 0
		// As in decodeString, state.index advances only at the end of the body, and first and
		// second come from reflected calls that read state.
		while (state.index < length) {
			val first = try {
				var method = DecoderRegistry.methodCache.get(-818761910)
				if (method == null) {
					val decoderClass = DecoderRegistry.loadClass('\uc39f', 589, 59) as Class<*>
					val name = arrayOfNulls<Any>(1)
					// The method name is built by decodeBytes on a cache miss only, so that work
					// happens once per key.
					decodeBytes(0, 0, 1, name)
					method = decoderClass.getMethod(name[0] as String, Any::class.java)
					DecoderRegistry.methodCache.put(-818761910, method)
				}
				(method as Method).invoke(null, state) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val second = try {
				var method = DecoderRegistry.methodCache.get(-1356573093)
				if (method == null) {
					method = (DecoderRegistry.loadClass('\u0000', 109, 14) as Class<*>)
						.getMethod("", Any::class.java)
					DecoderRegistry.methodCache.put(-1356573093, method)
				}
				(method as Method).invoke(null, state) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The index % 4 selection cycles through the first four slots of the mutated key copy.
			val mixedKey = keyCopy1[state.index % 4].code * 32718
			val keyChar = keyCopy2[first]
			try {
				var method = DecoderRegistry.methodCache.get(1813657188)
				if (method == null) {
					method = (DecoderRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
						.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					DecoderRegistry.methodCache.put(1813657188, method)
				}
				(method as Method).invoke(null, state, mixedKey, keyChar.code)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The step is repeated with the slot chosen by second, and keyCopy2[first] is read
			// again after the reflected call above.
			val shiftedKey = keyCopy1[second].code * 32718
			val nextKeyChar = keyCopy2[first]
			val decodedChar = try {
				var method = DecoderRegistry.methodCache.get(-1139470247)
				if (method == null) {
					val decoderClass = DecoderRegistry.loadClass('\uf425', 1336, 16) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeBytes(0, 0, 0, name)
					method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					DecoderRegistry.methodCache.put(-1139470247, method)
				}
				(method as Method).invoke(null, shiftedKey, nextKeyChar.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// Both key copies are rewritten at slot second, so each output char depends on every
			// earlier iteration.
			keyCopy2[second] = decodedChar
			keyCopy1[second] = state.value
			// keyCopy1[second] here already holds state.value from the line above. The three
			// constants are each xored with CHAR_KEY_MASK before being combined, and the total is
			// cut down to a Char.
			decodedString2[state.index] = ((obfuscatedValue[state.index].code xor keyCopy1[second].code).toLong()
				xor (CHAR_KEY_A xor CHAR_KEY_MASK)
				xor (CHAR_KEY_B.toLong() xor CHAR_KEY_MASK).toInt().toLong()
				xor (CHAR_KEY_C.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
			state.index++
		}
		// Output length always equals the input length, one char per position.
		decodedString[0] = String(decodedString2)
	}

	// Builds a short name from encodedBytes by running subtraction; each byte becomes one char.
	private fun decodeBytes(
		keyPart2: Byte,
		keyPart1: Byte,
		keyPart3: Short,
		result: Array<Any?>
	) {
		// Each output byte is a running value: it starts at 121 - 7 * keyPart3, and the byte read
		// from encodedBytes is subtracted after each step.
		val obfuscatedValue = encodedBytes
		// The name length is 4 * keyPart2 + 1. With keyPart2 at 0 the length is 1, and the loop
		// returns before reading encodedBytes.
		val length = keyPart2.times(4) + 1
		var value = 121 - keyPart3.times(7)
		// Reading starts at offset 4 + 2 * keyPart1 and advances by one per output byte.
		var readIndex = 4 + keyPart1.times(2)
		val obfuscatedValue2 = ByteArray(length)
		val keyEnd = length - 1
		var writeIndex = 0
		while (true) {
			obfuscatedValue2[writeIndex] = value.toByte()
			if (writeIndex == keyEnd) {
				// Masking with 0xFF maps each signed byte to a char code from 0 to 255, so byte -1
				// becomes 255.
				result[0] = String(CharArray(obfuscatedValue2.size) { (obfuscatedValue2[it].toInt() and 0xFF).toChar() })
				return
			}
			// The read comes only after the exit check, so a name of length n reads n - 1 table
			// bytes.
			val step = obfuscatedValue[readIndex]
			writeIndex++
			readIndex++
			value -= step
		}
	}

	// Shared constants and the byte table used by all three decoders.
	companion object {
		private val encodedBytes = byteArrayOf()
		private const val STRING_KEY = -5962575720120921723L
		private const val CHAR_KEY_A = 9091969481185780490L
		private const val CHAR_KEY_B = 1657103114
		private const val CHAR_KEY_C = '\ua067'
		private const val CHAR_KEY_MASK = 0x7e2d2a1262c5630aL
	}
}
