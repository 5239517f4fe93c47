/*
 * Maps the repository's stream of remote entries into entry UI models, with an empty list as the
 * default value. Each mapped page is sorted so that entries whose key matches one of three strings
 * decoded in init go last. The companion builds those strings by remapping a character table and
 * deriving a key through reflected methods. decodeBytes builds the names of those methods, and
 * each lookup is cached by a numeric id after the first call.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

class EntryListMapper @InjectConstructor constructor(private val repository: EntryRepository) : ResourceMapper<List<RemoteModels.Entry>, List<EntryUiModel>>() {

	/**
	 * Holds the three decoded keys. It is filled once in init and read by the sort comparator in
	 * mapEntries.
	 */
	private val names: Set<String>

	init {
		// decodeString writes its result into slot 0 of the one-element array. The result is cast
		// to String and interned, and the same steps repeat for each of the three names.
		val first = arrayOfNulls<Any>(1)
		decodeString(null, 127, null, byteArrayOf(), first)
		val firstName = (first[0] as String).intern()
		val second = arrayOfNulls<Any>(1)
		decodeString(null, 127, null, byteArrayOf(), second)
		val secondName = (second[0] as String).intern()
		val third = arrayOfNulls<Any>(1)
		decodeString(null, 127, null, byteArrayOf(), third)
		val thirdName = (third[0] as String).intern()
		names = SetHelper.toSet(arrayOf(firstName, secondName, thirdName))
	}

	override fun transform(page: List<RemoteModels.Entry>): List<EntryUiModel> {
		return mapEntries(page)
	}

	override fun defaultValue(): List<EntryUiModel> {
		return emptyEntries()
	}

	protected fun emptyEntries(): List<EntryUiModel> {
		return emptyList()
	}

	protected fun mapEntries(page: List<RemoteModels.Entry>): List<EntryUiModel> {
		// Boolean comparison orders false before true, so entries whose key is not in names come
		// first. sortedWith is stable, so each group keeps the repository's order.
		return page.map {
			// A null first dispatch result becomes an empty string, and a missing display name
			// falls back to the entry name. Details map one to one into DetailUiModel, and the
			// remaining fields start as empty lists, an initial status, an empty string and 0.
			EntryUiModel((RemoteModels.Entry.dispatch(arrayOf<Any>(it), 66590442, -66590442, System.identityHashCode(it)) as String?) ?: "", it.title, it.subtitle, it.description, it.imageUrl, it.name, RemoteModels.Entry.dispatch(arrayOf<Any>(it), -1888604311, 1888604312, System.identityHashCode(it)) as String?, it.displayName ?: it.name, "", it.link, it.details.map { DetailUiModel(it.label, it.value, it.imageUrl, RemoteModels.Detail.dispatch(arrayOf<Any>(it), 1740619682, -1740619682, System.identityHashCode(it)) as String?, it.link) }, emptyList(), EntryStatus.initial(), emptyList(), it.category, 0)
		}.sortedWith(Comparator<EntryUiModel> { p0, p1 ->
			// Entries whose key is in names are placed last.
			names.contains(p0.key)
					.compareTo(names.contains(p1.key))
		})
	}

	override fun source(): Flow<Resource<List<RemoteModels.Entry>>> {
		return repository.observeEntries()
	}

	companion object {

		// Builds a reflected method name from encodedBytes3 into out[0].
		private fun decodeBytes(seed: Int, lengthKey: Byte, startKey: Byte, out: Array<Any?>) {
			// The output length is 1 - 2 * lengthKey, so lengthKey 0 gives one byte and the loop
			// returns right after writing the starting value. lengthKey must not exceed 0. Each
			// later byte subtracts the next delta from encodedBytes3, starting at index 4 - 4 *
			// startKey.
			val length = 1 - lengthKey * 2
			var value = 101 - seed
			var source = 4 - startKey * 4
			val result = ByteArray(length)
			val last = length - 1
			var index = 0
			while (true) {
				result[index] = value.toByte()
				if (index == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				val delta = encodedBytes3[source]
				index++
				source++
				value -= delta
			}
		}

		// Decodes an obfuscated string into out[0] through the char table and reflected helper methods.
		private fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
			// The cursor is passed twice to the reflected step method for every character. In the
			// bytes and chars paths, the loops end only if that call advances cursor.index.
			val cursor = DecodeCursor()
			val table = charTable
			val mapped: CharArray?
			if (table != null) {
				// Every table character is passed through a reflected Int-to-Char method. The
				// method is looked up once and then reused from the cache.
				mapped = CharArray(table.size)
				for (index in table.indices) {
					val decoded = try {
						var method = DecryptHelper.methodCache.get(678113782)
						if (method == null) {
							val owner = DecryptHelper.loadClass('\u0000', 456, 37) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeBytes(0, 0, 0, name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							DecryptHelper.methodCache.put(678113782, method)
						}
						(method as Method).invoke(null, table[index].code) as Char
					} catch (e: Throwable) {
						// Reflection wraps failures in an InvocationTargetException, and
						// rethrowing its cause surfaces the underlying error.
						throw e.cause ?: e
					}
					mapped[index] = decoded
				}
			} else {
				mapped = table
			}
			// The key comes from passing seedKey through a second reflected Int-to-Int method, and
			// it is subtracted from every mapped character below.
			val key = try {
				var method = DecryptHelper.methodCache.get(1899903855)
				if (method == null) {
					val owner = DecryptHelper.loadClass('\u0000', 1410, 37) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeBytes(1, 0, 0, name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					DecryptHelper.methodCache.put(1899903855, method)
				}
				(method as Method).invoke(null, seedKey) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			if (useBytes) {
				cursor.length = bytes!!.size
				val result = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					// Input is read backwards, so for length 3, result[0] comes from bytes[2].
					// This path adds offset to form the table index, while the chars and codes
					// paths subtract it.
					result[cursor.index] = (mapped!![bytes[(cursor.length - 1) - cursor.index] + offset].code - key).toChar()
					try {
						var method = DecryptHelper.methodCache.get(-1584789702)
						if (method == null) {
							val owner = DecryptHelper.loadClass('\u0000', 1597, 19) as Class<*>
							val nameLength = encodedBytes3.size.toByte()
							val nameStart = (nameLength - 4).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeBytes(nameLength.toInt(), nameStart, nameStart, name)
							method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
							DecryptHelper.methodCache.put(-1584789702, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				out[0] = String(result)
			} else {
				if (useChars) {
					cursor.length = chars!!.size
					val result = CharArray(cursor.length)
					cursor.index = 0
					while (cursor.index < cursor.length) {
						result[cursor.index] = (mapped!![chars[(cursor.length - 1) - cursor.index].code - offset].code - key).toChar()
						try {
							var method = DecryptHelper.methodCache.get(-1584789702)
							if (method == null) {
								val owner = DecryptHelper.loadClass('\u0000', 1597, 19) as Class<*>
								val nameLength = encodedBytes3.size.toByte()
								val nameStart = (nameLength - 4).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeBytes(nameLength.toInt(), nameStart, nameStart, name)
								method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
								DecryptHelper.methodCache.put(-1584789702, method)
							}
							(method as Method).invoke(null, cursor, cursor)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					out[0] = String(result)
					return
				}
				cursor.length = codes!!.size
				val result = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					result[cursor.index] = (mapped!![codes[(cursor.length - 1) - cursor.index] - offset].code - key).toChar()
					// This path advances the cursor itself instead of calling the reflected step
					// method.
					cursor.index++
				}
				out[0] = String(result)
			}
		}

		private val encodedBytes3 = byteArrayOf()

		@JvmStatic
		private var charTable: CharArray? = charArrayOf()

		@JvmStatic
		private var seedKey = -1975575536

		private var useChars = true
		private var useBytes = true
	}
}
