/*
 * Holds an id, a name and an icon URL as a Parcelable. It writes them as an int and then two
 * strings, and its CREATOR companion reads them back in that same order. Equality and hashing use
 * all three fields. holderFor maps the value to a WakeLocksHolder. toString appends a suffix built
 * by decodeString, which calls helper methods found by reflection: cachedMethod loads each class
 * through ReflectionCache, names the method with decodeName and caches the Method under an integer
 * key.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

class StopWorkRunnable(
 private val id: Int,
 private val name: String,
 private val iconUrl: String
) : Parcelable {
 /**
  * Naming the companion CREATOR exposes the static CREATOR field that Android looks for when it
  * unparcels this type.
  */
 companion object CREATOR : Parcelable.Creator<StopWorkRunnable> {
  private val nameBytes = byteArrayOf()
  private val cipherAlphabet = charArrayOf('\u6107')
  private val cipherKey = '\u54b5'

  override fun createFromParcel(parcel: Parcel) = fromParcel(parcel)

  override fun newArray(size: Int) = createArray(size)

  /**
   * Reads the fields in the order writeToParcel writes them; the !! throws NullPointerException if
   * either string was written as null.
   */
  fun fromParcel(parcel: Parcel) = StopWorkRunnable(
   parcel.readInt(),
   parcel.readString()!!,
   parcel.readString()!!,
  )

  /**
   * Every slot starts as null.
   */
  fun createArray(size: Int): Array<StopWorkRunnable?> = arrayOfNulls(size)

  // Runs a reflective call and rethrows the underlying cause of a failure.
  private inline fun <T> unwrapped(call: () -> T): T = try {
   call()
  } catch (error: Throwable) {
   // Reflective invoke wraps the callee's exception, so the cause is thrown instead; with no
   // cause, the error itself is rethrown.
   throw error.cause ?: error
  }

  // Looks up a reflective method once and keeps it in the shared cache.
  private fun cachedMethod(
   key: Int,
   classKey: Char,
   classStart: Int,
   classLength: Int,
   nameSeed: Int,
   vararg parameterTypes: Class<*>
  ): Method {
   var method: Any? = ReflectionCache.methodCache.get(key)
   if (method == null) {
    val type = ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>
    val methodName = arrayOfNulls<Any>(1)
    decodeName(0, 0, nameSeed, methodName)
    // getMethod only matches public methods with exactly these parameter types and throws
    // NoSuchMethodException otherwise.
    method = type.getMethod(methodName[0] as String, *parameterTypes)
    ReflectionCache.methodCache.put(key, method)
   }
   return method as Method
  }

  private fun charMethod() = cachedMethod(592732776, '\ud32b', 419, 37, 0x35, Int::class.javaPrimitiveType!!)

  /**
   * The thirteen parameter types must match the thirteen arguments decodeString passes.
   */
  private fun locateMethod() = cachedMethod(
   -40273166, '\ue776', 1352, 16, 0,
   Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
   Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
   Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
   Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
   Any::class.java,
  )

  /**
   * The eleven parameter types must match the eleven arguments decodeString passes.
   */
  private fun columnMethod() = cachedMethod(
   2034981593, '\u0000', 147, 14, 2,
   Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
   Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
   Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
   Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java,
  )

  // Decodes [length] characters of [input] into out[0] with a digraph cipher over [cipherAlphabet].
  private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
   // One CipherState is passed for every object argument of the reflective calls, and the branches
   // below read its row and column fields after locateMethod returns.
   val state = CipherState()
   val alphabet = CharArray(cipherAlphabet.size)
   for (index in cipherAlphabet.indices) {
    alphabet[index] = unwrapped { charMethod().invoke(null, cipherAlphabet[index].code) } as Char
   }
   // Grid row width; a cell at row r and column c is alphabet[r * width + c].
   val width = (unwrapped { charMethod().invoke(null, cipherKey.code) } as Char).code
   val result = CharArray(length)
   var remaining = length
   // An odd final character is not paired and is only shifted: for length 5, remaining becomes 4,
   // result[4] is input[4] minus shift, and the pairs are (0,1) and (2,3).
   if (remaining % 2 != 0) {
    remaining--
    result[remaining] = (input[remaining].code - shift).toChar()
   }
   if (remaining > 1) {
    state.index = 0
    while (state.index < remaining) {
     state.first = input[state.index]
     state.second = input[state.index + 1]
     // A pair of equal characters is not looked up in the grid; each is shifted alone.
     if (state.first == state.second) {
      result[state.index] = (state.first.code - shift).toChar()
      result[state.index + 1] = (state.second.code - shift).toChar()
     } else {
      val column = unwrapped {
       locateMethod().invoke(
        null, state, state, width, state, state, width, state, state, width, state, state, width, state
       )
      } as Int
      // Same-column pair: columnMethod supplies the first index, and the second is computed from
      // the state directly.
      if (column == state.secondColumn) {
       val first = unwrapped {
        columnMethod().invoke(
         null, state, state, width, width, state, state, width, width, state, width, state
        )
       } as Int
       val second = state.secondRow * width + state.secondColumn
       result[state.index] = alphabet[first]
       result[state.index + 1] = alphabet[second]
      } else if (state.firstRow == state.secondRow) {
       // Same-row pair: each column moves one step left and wraps, so column 0 with width 5
       // becomes (0 + 5 - 1) % 5 = 4.
       state.firstColumn = (state.firstColumn + width - 1) % width
       state.secondColumn = (state.secondColumn + width - 1) % width
       result[state.index] = alphabet[state.firstRow * width + state.firstColumn]
       result[state.index + 1] = alphabet[state.secondRow * width + state.secondColumn]
      } else {
       // Otherwise the two columns are swapped between the rows.
       result[state.index] = alphabet[state.firstRow * width + state.secondColumn]
       result[state.index + 1] = alphabet[state.secondRow * width + state.firstColumn]
      }
     }
     state.index += 2
    }
   }
   for (index in result.indices) {
    // Applied to every character, shifted ones included, after all pairs are handled.
    result[index] = (result[index].code xor 0x359a).toChar()
   }
   out[0] = String(result)
  }

  // Builds a reflective method name from [nameBytes].
  private fun decodeName(start: Int, count: Int, seed: Int, out: Array<Any?>) {
   // cachedMethod always passes start 0 and count 0, so size is 1, the loop stores only seed + 65
   // and returns before reading nameBytes.
   var value = seed + 65
   var position = 3 - start * 4
   var index = -1
   val size = 1 - count * 2
   val result = ByteArray(size)
   val last = size - 1
   while (true) {
    index++
    position++
    result[index] = value.toByte()
    if (index == last) {
     // Masking with 0xff maps each byte to a char in 0 to 255.
     out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
     return
    }
    // Each later byte is the previous value minus the next nameBytes entry.
    value += -nameBytes[position]
   }
  }
 }
 /**
  * Field order must stay in step with fromParcel.
  */
 override fun writeToParcel(parcel: Parcel, flags: Int) {
  parcel.writeInt(id)
  parcel.writeString(name)
  parcel.writeString(iconUrl)
 }
 /**
  * The flag is true only when count is non-null and equals id; for id 3, count 3 gives true and
  * null gives false.
  */
 fun holderFor(count: Int?) = WakeLocksHolder(
  name,
  iconUrl,
  id.toString(),
  count != null && id == count,
 )
 /**
  * No file descriptors are written, so no content flags apply.
  */
 override fun describeContents() = 0
 /**
  * Combines the same three fields that equals compares, each step multiplying by 31.
  */
 override fun hashCode() = (id.hashCode() * 31 + name.hashCode()) * 31 + iconUrl.hashCode()
 override fun equals(other: Any?) = this === other || other is StopWorkRunnable && id == other.id && name == other.name && iconUrl == other.iconUrl
 override fun toString(): String {
  val suffix = arrayOfNulls<Any>(1)
  // Decodes one character with shift 114 to form the text appended after iconUrl.
  decodeString(114.toByte(), 1, charArrayOf('\u3625'), suffix)
  return "IconModel(id=$id, name=$name, iconUrl=$iconUrl" + (suffix[0] as String).intern()
 }
}
