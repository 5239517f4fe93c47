/*
 * When invoked, the code removes two entries from the shared navData bundle, using keys decoded at
 * runtime from a character table. It then builds an argument with
 * gHASHBlock.ActivityViewModelLazyKt.read and passes it to a function made by a reflective factory
 * from cipher. Which argument it builds depends on the runtime type of remoteCipher. Decoding goes
 * through static helper methods that are resolved by reflection and cached by an integer key in
 * getDg9.addOnMultiWindowModeChangedListener.
 */
package o

import com.onfido.android.sdk.capture.ui.nfc.NfcCanMaxAttemptsFragment_MembersInjector

import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel
import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import ro.fenbeto.commons.CommonApp

internal class ViewModelsRemoteActionLambda(private val remoteCipher: G3413CFBBlockCipher, private val cipher: MacCFBBlockCipher, private val model: HomeAddressModel?, private val flagA: Boolean, private val flagB: Boolean, private val tag: String, private val name: String, private val flagC: Boolean) : () -> Unit {
	override fun invoke() {
		this.RemoteActionCompatParcelizer()
	}

	fun RemoteActionCompatParcelizer() {
		// Each removal fetches navData again through CommonApp.read.write().BackEventCompat().
		val firstNavData: Bundle = CommonApp.read.write().BackEventCompat().navData
		val firstKey = arrayOfNulls<Any>(1)
		// Decodes 27 chars from table offset 0, and the result is interned before use as a key.
		decodeChars(27, '\u0000', 0, firstKey)
		firstNavData.remove((firstKey[0] as String).intern())
		val secondNavData: Bundle = CommonApp.read.write().BackEventCompat().navData
		val secondKey = arrayOfNulls<Any>(1)
		// Offset 27 starts right after the first key, so this key covers table indices 27 to 55.
		decodeChars(29, '\u0000', 27, secondKey)
		secondNavData.remove((secondKey[0] as String).intern())
		// The subtype case sends the full foreign-country address, flags and tag, while the other
		// case sends only the scope and the boolean.
		if (this.remoteCipher is G3413CFBBlockCipher.RemoteActionCompatParcelizer) {
			val function = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
					arrayOf<Any?>(this.cipher),
					1598841046,
					-1598841035,
					System.identityHashCode(this.cipher)
			) as (Any?) -> Any?
			val decoded = arrayOfNulls<Any>(1)
			// Offset 56 follows the second key, and the decoded text is compared with name below.
			decodeChars(3, '\u0000', 56, decoded)
			// If model is null, every address field becomes an empty string, and a true flagC
			// makes the last argument true whatever name is.
			function.invoke(
					gHASHBlock.ActivityViewModelLazyKt.read.IconCompatParcelizer(
							NfcCanMaxAttemptsFragment_MembersInjector.ADD_OR_EDIT_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE,
							OnboardingForeignCountryAddressModel(
									this.model?.apartment ?: "",
									this.model?.building ?: "",
									this.model?.city ?: "",
									this.model?.country ?: "",
									this.model?.county ?: "",
									this.model?.district ?: "",
									this.model?.entrance ?: "",
									this.model?.floor ?: "",
									street = this.model?.street ?: "",
									streetNumber = this.model?.streetNumber ?: "",
									zipCode = this.model?.zipCode ?: ""
							),
							this.flagA,
							this.flagB,
							this.tag,
							this.name == (decoded[0] as String).intern() || this.flagC
					)
			)
		} else {
			// This uses the same factory call and name comparison as the other branch, and only
			// the builder method and its arguments differ.
			val function = BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
					arrayOf<Any?>(this.cipher),
					1598841046,
					-1598841035,
					System.identityHashCode(this.cipher)
			) as (Any?) -> Any?
			val decoded = arrayOfNulls<Any>(1)
			decodeChars(3, '\u0000', 56, decoded)
			function.invoke(
					gHASHBlock.ActivityViewModelLazyKt.read.RemoteActionCompatParcelizer(
							NfcCanMaxAttemptsFragment_MembersInjector.ADD_OR_EDIT_ADDRESS_FOREIGN_COUNTRY_ONB_SCOPE,
							this.name == (decoded[0] as String).intern() || this.flagC
					)
			)
		}
	}

	companion object {
		private const val KEY_SEED: Int = 121
		private val encodedBytes: ByteArray? =
				byteArrayOf()
		private var seedValue: Long =
				-5297301880417597401L
		private var charTable: CharArray =
				charArrayOf()

		// Decodes a string from the character table through reflectively loaded helpers.
		private fun decodeChars(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
			// index is changed only by the reflective call keyed -583565890, so both loops end
			// only if that call advances it.
			val counter = getCom()
			val values = LongArray(length)
			counter.index = 0
			while (counter.index < length) {
				val position = counter.index
				val encoded = charTable[counter.index + offset]
				// Each char goes through two steps: its code becomes a Long, which is then
				// combined with its position, seedValue and the seed's code.
				val longValue = invokeReflective(
						-1906896943,
						encoded.code
				) as Long
				values[position] = invokeReflective(
						-1618389283,
						longValue,
						counter.index.toLong(),
						seedValue,
						seed.code
				) as Long
				invokeReflective(
						-583565890,
						counter,
						counter
				)
			}
			// The second pass keeps the low 16 bits of each Long as a Char.
			val chars = CharArray(values.size)
			counter.index = 0
			while (counter.index < length) {
				chars[counter.index] = values[counter.index].toInt().toChar()
				invokeReflective(
						-583565890,
						counter,
						counter
				)
			}
			out[0] = String(chars)
		}

		// Builds a short method name from the seed values and the encoded byte table.
		private fun decodeName(indexSeed: Int, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
			// With the all-zero seeds used by its callers, index starts at 3 and length is 1, so
			// one byte is written.
			var index = 3 - indexSeed * 2
			val length = 1 - lengthSeed * 3
			var position = -1
			val source = encodedBytes
			var value = valueSeed * 4 + 112
			val bytes = ByteArray(length)
			val last = length - 1
			// last is 0 when length is 1, so this shift has no effect there.
			if (source == null) {
				value = last + value
			}
			while (true) {
				position++
				index++
				bytes[position] = value.toByte()
				// Returning before the next read means the table is read length minus 1 times,
				// starting at index + 1.
				if (position == last) {
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				value += source!![index]
			}
		}

		// Looks up the cached helper method for the key, loading it on first use, and invokes it.
		private fun invokeReflective(key: Int, vararg args: Any?): Any? {
			try {
				// On a miss the Method is resolved by key, and any key other than the first two
				// takes the else branch.
				var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
				if (method == null) {
					method = when (key) {
						-1906896943 -> {
							val methodName = arrayOfNulls<Any>(1)
							decodeName(0, 0, 0, methodName)
							(getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>).getMethod(
									methodName[0] as String,
									Int::class.javaPrimitiveType
							)
						}
						-1618389283 -> (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>).getMethod(
								"",
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
						)
						else -> {
							val methodName = arrayOfNulls<Any>(1)
							decodeName(0, 0, 1, methodName)
							(getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>).getMethod(
									methodName[0] as String,
									Any::class.java,
									Any::class.java
							)
						}
					}
					// The cache means each key is resolved only once.
					getDg9.addOnMultiWindowModeChangedListener.put(key, method)
				}
				// A null receiver means each resolved method is called as a static method.
				return (method as Method).invoke(
						null,
						*args
				)
			} catch (e: Throwable) {
				// Throws the cause of a wrapped failure such as InvocationTargetException, and
				// rethrows a throwable with no cause as it is.
				throw e.cause ?: e
			}
		}
	}
}
