/*
 * Holds a nullable parent CIF string and a nullable CardAndInstanceAssociation, and gives them
 * value-style equality, hashing and a text form. toString builds its text from three pieces
 * produced by the companion's decrypt routine. decrypt runs a 16-round block loop over packed
 * ints, using a key schedule that is rebuilt from cipherKey by a reflectively resolved method. The
 * getters and the three overrides all update the shared static counters accessTick and accessTock,
 * which carry state across calls and instances. Methods found by reflection are cached in
 * MethodCache.methods under fixed int keys.
 */
package o

import java.lang.reflect.Method

public class NfcCanEntryFragment_Factory_Impl(parentCif: String?, cardAndInstanceAssociation: CardAndInstanceAssociation?)
{
	private val parentCif: String? = null
	private val cardAndInstanceAssociation: CardAndInstanceAssociation? = null

	/**
	 * Both secondary constructors end in the primary constructor with two nulls, and the marker
	 * byte is never read.
	 */
	public constructor(marker: Byte) : this(null, null)

	public constructor() : this(0.toByte())

	override fun toString(): String
	{
		val parentCif = this.parentCif
		val cardAndInstanceAssociation = this.cardAndInstanceAssociation
		// decrypt returns its result through slot 0 of a one-element array, so each piece is read
		// back with a String cast and interned.
		val prefix = arrayOfNulls<Any>(1)
		decrypt(intArrayOf(), 30, prefix)
		// The text is prefix, parentCif, separator, association, suffix; StringBuilder appends a
		// null value as the word null.
		val builder = StringBuilder((prefix[0] as String).intern()).append(parentCif)
		val separator = arrayOfNulls<Any>(1)
		decrypt(intArrayOf(), 29, separator)
		val builder1 = builder.append((separator[0] as String).intern()).append(cardAndInstanceAssociation)
		val suffix = arrayOfNulls<Any>(1)
		decrypt(intArrayOf(336723916, -611125406), 1, suffix)
		val text = builder1.append((suffix[0] as String).intern()).toString()
		// The counter step is reduced mod 128 into accessTick, and its parity picks the branch;
		// with accessTock at 1, step is 106, which is even, so the text is returned.
		val step = accessTock + 105
		accessTick = step % 128
		if (step % 2 != 0)
		{
			throw NullPointerException()
		}
		return text
	}

	override fun hashCode(): Int
	{
		var associationHash = 0
		val step = accessTock + 3
		accessTick = step % 128
		val parentCif = this.parentCif
		// A null field contributes 0, so with both fields null the hash is 0 * 31 + 0 = 0.
		val parentHash = parentCif?.hashCode() ?: 0
		val cardAndInstanceAssociation = this.cardAndInstanceAssociation
		if (cardAndInstanceAssociation != null)
		{
			val next = accessTick + 93
			accessTock = next % 128
			associationHash = cardAndInstanceAssociation.hashCode()
			if (next % 2 == 0)
			{
				throw NullPointerException()
			}
		}
		// This combines the two hashes the way data classes do, so instances that are equal under
		// equals hash alike.
		return parentHash * 31 + associationHash
	}

	public fun getParentCif(): String?
	{
		// The second assignment overwrites the first, so only accessTock + 123 mod 128 remains in
		// accessTick.
		accessTick = (accessTock + 81) % 128
		val parentCif = this.parentCif
		accessTick = (accessTock + 123) % 128
		return parentCif
	}

	public fun getCardAndInstanceAssociation(): CardAndInstanceAssociation?
	{
		accessTock = (accessTick + 29) % 128
		val cardAndInstanceAssociation = this.cardAndInstanceAssociation
		val step = accessTock + 59
		accessTick = step % 128
		if (step % 2 != 0)
		{
			throw NullPointerException()
		}
		return cardAndInstanceAssociation
	}

	override fun equals(other: Any?): Boolean
	{
		var result = true
		val step = accessTock + 97
		accessTick = step % 128
		if (step % 2 != 0)
		{
			throw ArithmeticException("/ by zero")
		}
		// Identity returns true before any field comparison.
		if (this === other)
		{
			return result
		}
		if (other !is NfcCanEntryFragment_Factory_Impl)
		{
			val next = accessTock + 27
			accessTick = next % 128
			result = false
		}
		else if (parentCif != other.parentCif)
		{
			result = false
		}
		else if (cardAndInstanceAssociation != other.cardAndInstanceAssociation)
		{
			result = false
		}
		return result
	}

	/**
	 * The counters start at 0 and 1 and are shared by every instance, because they live in the
	 * companion.
	 */
	public companion object {
		private val nameBytes: ByteArray? = byteArrayOf()
		private val nameSeed: Int = 117
		private var cipherTick: Int = 0
		private var cipherTock: Int = 1
		private var accessTick: Int = 0
		private var accessTock: Int = 1
		private var cipherKey: IntArray? = intArrayOf()

		// Maps one word of the key through a reflectively resolved method; failures rethrow their cause.
		private fun transformKeyWord(word: Int): Int
		{
			try
			{
				// On the first call, the method is resolved from a loaded class and a name built
				// by decodeName, then cached. Later calls reuse the cached Method.
				var method: Any? = MethodCache.methods.get(-1907295932)
				if (method == null)
				{
					val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
					val base: Byte = -1
					val next = (base + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeName(base, next.toInt(), next.toInt(), name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					MethodCache.methods.put(-1907295932, method)
				}
				return (method as Method).invoke(null, word) as Int
			}
			catch (failure: Throwable)
			{
				// Reflection wraps the target's exception, so the cause is rethrown to surface the
				// original exception to callers.
				throw failure.cause ?: failure
			}
		}

		// Decrypts pairs of packed ints into characters and stores the first `length` of them in out[0].
		private fun decrypt(input: IntArray, length: Int, out: Array<Any?>)
		{
			val state = CipherState()
			val block = CharArray(4)
			val chars = CharArray(input.size * 2)
			val key = cipherKey
			val keyCopy: IntArray?
			if (key != null)
			{
				cipherTick = (cipherTock + 15) % 128
				keyCopy = IntArray(key.size)
				var position = 0
				while (position < key.size)
				{
					val step = cipherTick + 21
					cipherTock = step % 128
					keyCopy[position] = transformKeyWord(key[position])
					if (step % 2 != 0)
					{
						position++
					}
				}
			}
			else
			{
				keyCopy = key
			}
			// The schedule is sized from the transformed copy and then filled from a second
			// transformed pass over cipherKey.
			val schedule = IntArray(keyCopy!!.size)
			val key1 = cipherKey
			val keyWords: IntArray?
			if (key1 == null)
			{
				keyWords = key1
			}
			else
			{
				cipherTick = (cipherTock + 69) % 128
				keyWords = IntArray(key1.size)
				var position = 0
				while (position < key1.size)
				{
					keyWords[position] = transformKeyWord(key1[position])
					position++
				}
			}
			System.arraycopy(keyWords, 0, schedule, 0, schedule.size)
			state.index = 0
			while (state.index < input.size)
			{
				cipherTick = (cipherTock + 99) % 128
				// Each int yields two 16-bit chars: shr 16 gives the high half, and toChar keeps
				// the low half. The halves are then rejoined into left and right.
				block[0] = (input[state.index] shr 16).toChar()
				block[1] = input[state.index].toChar()
				block[2] = (input[state.index + 1] shr 16).toChar()
				block[3] = input[state.index + 1].toChar()
				state.left = (block[0].code shl 16) + block[1].code
				state.right = (block[2].code shl 16) + block[3].code
				CipherState.scheduleKey(schedule)
				cipherTick = (cipherTock + 31) % 128
				var round = 0
				// Each round XORs left with the round's schedule word, mixes it, combines it
				// through a reflected call, and then swaps the halves.
				while (round < 16)
				{
					state.left = state.left xor schedule[round]
					val mixed = CipherState.roundFunction(state.left)
					val next: Int
					try
					{
						var method: Any? = MethodCache.methods.get(-1961624268)
						if (method == null)
						{
							method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
								.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
								Any::class.java)
							MethodCache.methods.put(-1961624268, method)
						}
						next = (method as Method).invoke(null, state, mixed, state, state) as Int
					}
					catch (failure: Throwable)
					{
						throw failure.cause ?: failure
					}
					state.left = state.right
					state.right = next
					round++
					cipherTock = (cipherTick + 97) % 128
				}
				// Undoing the last swap and XORing with schedule[16] and schedule[17] means the
				// schedule must hold at least 18 words.
				val swapped = state.left
				state.left = state.right
				state.right = swapped
				state.right = state.right xor schedule[16]
				state.left = state.left xor schedule[17]
				val halves = intArrayOf(state.left, state.right)
				block[0] = (state.left ushr 16).toChar()
				block[1] = state.left.toChar()
				block[2] = (state.right ushr 16).toChar()
				block[3] = state.right.toChar()
				CipherState.scheduleKey(schedule)
				// The offsets scale state.index by two; at index 0 they fill chars[0] to chars[3].
				chars[state.index * 2] = block[0]
				chars[state.index * 2 + 1] = block[1]
				chars[state.index * 2 + 2] = block[2]
				chars[state.index * 2 + 3] = block[3]
				try
				{
					// The loop ends only once state.index, which is shared with this reflected
					// call, reaches input.size.
					var method: Any? = MethodCache.methods.get(1839068945)
					if (method == null)
					{
						method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						MethodCache.methods.put(1839068945, method)
					}
					(method as Method).invoke(null, state, state)
				}
				catch (failure: Throwable)
				{
					throw failure.cause ?: failure
				}
			}
			// Only the first length chars are kept, however many the blocks produced.
			out[0] = String(chars, 0, length)
		}

		// Builds a method name from the running sums over nameBytes.
		private fun decodeName(base: Byte, offset: Int, count: Int, out: Array<Any?>)
		{
			// The first byte is 103 - 2 * offset, and each later byte adds the next nameBytes
			// entry, starting after index base + 4. The result has 1 - 3 * count bytes.
			var value = 103 - offset * 2
			var position = base + 4
			val source = nameBytes
			val size = 1 - count * 3
			val bytes = ByteArray(size)
			val last = size - 1
			var index: Int
			if (source == null)
			{
				index = 0
				value = position + value
			}
			else
			{
				index = 0
			}
			while (true)
			{
				bytes[index] = value.toByte()
				val nextIndex = index + 1
				if (index == last)
				{
					// The String constructor that takes a high byte of 0 maps each byte to a char
					// from 0 to 255.
					out[0] = java.lang.String(bytes, 0).toString()
					return
				}
				position++
				val delta = source!![position]
				index = nextIndex
				value += delta
			}
		}
	}
}
