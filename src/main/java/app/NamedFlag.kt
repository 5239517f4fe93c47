/*
 * Holds a name with a Boolean flag and gives it value semantics through equals, hashCode and
 * toString. toString builds its text from three strings made by decodeString, placed around the
 * name and the flag. decodeString maps input codes through a character table; the table entries
 * and an offset come from static methods that are found by reflection and cached in
 * ReflectionCache, and decodeKey builds those method names. Most members also advance two
 * companion-level counters modulo 128, which every instance shares, and hashCode and equals choose
 * branches by their parity.
 */
package app

import java.lang.reflect.Method

class NamedFlag(private val name: String, flag: Boolean)
{
  private val flag: Boolean = flag

  /**
   * Defaults the flag to false.
   */
  constructor(name: String) : this(name, false)

  override fun toString(): String
  {
    val name = this.name
    val flag = this.flag
    // decodeString returns its text through slot 0 of a one-element array, so each result is read
    // back with a cast to String.
    val prefix = arrayOfNulls<Any>(1)
    decodeString(null, 127, null, byteArrayOf(), prefix)
    val builder = StringBuilder((prefix[0] as String).intern()).append(name)
    val separator = arrayOfNulls<Any>(1)
    decodeString(null, 127, null, byteArrayOf(), separator)
    builder.append((separator[0] as String).intern()).append(flag)
    val suffix = arrayOfNulls<Any>(1)
    decodeString(null, 127, null, byteArrayOf(-99), suffix)
    val text = builder.append((suffix[0] as String).intern()).toString()
    // The counters live in the companion object, so this update is shared by every instance.
    val counter = evenCounter + 93
    oddCounter = counter % 128
    return text
  }

  override fun hashCode(): Int
  {
    // The parity of first picks the formula. With evenCounter at 0, first is 83, which is odd, so
    // the else branch runs: name "a" (hash 97) with flag true gives 97 * 31 + 1231 = 4238.
    val first = evenCounter + 83
    oddCounter = first % 128
    val result: Int
    if (first % 2 == 0)
      // shr 0 leaves the hash unchanged, so this is the remainder by 1231 or 1237 (Boolean's hash
      // codes), and it takes the sign of the name's hash.
      result = (name.hashCode() shr 0) % flag.hashCode()
    else
      result = name.hashCode() * 31 + flag.hashCode()
    val second = oddCounter + 109
    evenCounter = second % 128
    if (second % 2 != 0)
    {
      val missing: Array<Any?>? = null
      missing!!.size
    }
    return result
  }

  fun flag(): Boolean
  {
    val first = oddCounter + 41
    evenCounter = first % 128
    val flag = this.flag
    val second = oddCounter + 61
    evenCounter = second % 128
    if (second % 2 != 0)
    {
      val missing: Any? = null
      missing!!.hashCode()
    }
    return flag
  }

  fun name(): String
  {
    // Like flag(), this accessor returns the stored field and only moves the shared counters on
    // the way.
    val first = evenCounter + 25
    oddCounter = first % 128
    val name = this.name
    val second = evenCounter + 47
    oddCounter = second % 128
    return name
  }

  override fun equals(other: Any?): Boolean
  {
    var result = true
    if (this !== other)
    {
      // Null and every other type fail this check and return false.
      if (other !is NamedFlag)
        return false
      val otherModule: NamedFlag = other
      // With equal names, the result depends only on whether the flags match.
      if (name == otherModule.name)
      {
        if (flag != otherModule.flag)
          result = false
        return result
      }
      val counter = oddCounter + 61
      evenCounter = counter % 128
      if (counter % 2 != 0)
        return result
      else
        return false
    }
    val counter = evenCounter + 51
    oddCounter = counter % 128
    if (counter % 2 == 0)
      result = false
    return result
  }

  companion object
  {

    // Builds a method name from the key bytes, one running value per byte.
    private fun decodeKey(start: Short, lengthKey: Short, base: Short, array: Array<Any?>)
    {
      // The index is incremented before each read, so with start -1 the first byte read from
      // source is at index 4.
      var countInKeyBytes: Int = start + 4
      val source: ByteArray? = keyBytes
      var value = 101 - base
      // Every caller passes lengthKey 0, so size is 1 and lastIndex is 0; the loop then writes the
      // single byte 101 - base and returns before it reads source.
      val size = 1 - lengthKey * 2
      val key = ByteArray(size)
      val lastIndex = size - 1
      var keyByteIndex: Int
      if (source == null)
      {
        keyByteIndex = 0
        value = lastIndex + -value
      }
      else
        keyByteIndex = 0
      while (true)
      {
        key[keyByteIndex] = value.toByte()
        if (keyByteIndex == lastIndex)
        {
          // This String(bytes, hibyte) constructor turns each byte into one char whose high byte
          // is 0.
          array[0] = java.lang.String(key, 0).toString()
          return
        }
        countInKeyBytes++
        val byteInKeyBytes: Byte = source!![countInKeyBytes]
        keyByteIndex++
        value += -byteInKeyBytes
      }
    }

    private val keyBytes: ByteArray = byteArrayOf()
    private val keyBase: Int = 115
    private var decodeCounter: Int = 0
    private var decodeSeed: Int = 1

    // Parity counters: evenCounter always holds even values, oddCounter odd ones.
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1
    // The source table; decodeString translates every entry through a reflected method before it
    // indexes into it.
    private var charTable: CharArray? = charArrayOf()
    private var offsetKey: Int = -1975575316
    // decodeString checks useByteInput first, then this flag, and only then falls back to the
    // tokens array.
    private var useCharInput: Boolean = true
    private var useByteInput: Boolean = true

    // Decodes text through a character table mapped by reflectively resolved methods.
    private fun decodeString(
      tokens: IntArray?,
      seed: Int,
      chars: CharArray?,
      values: ByteArray?,
      array: Array<Any?>
    )
    {
      // The same cursor is passed to the reflected step method, and the byte and char loops read
      // its index and length.
      val cursor = DecodeCursor()
      val table = charTable
      val counta: CharArray?
      if (table != null)
      {
        counta = CharArray(table.size)
        for (index: Int in 0 until table.size)
        {
          counta[index] = try
          {
            (ReflectionCache.methodCache.getOrPut(678113782) {
              val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
              val start = (-1).toByte()
              val size = (start + 1).toByte()
              val nameOut = arrayOfNulls<Any>(1)
              decodeKey(start.toShort(), size.toShort(), size.toShort(), nameOut)
              type.getMethod(nameOut[0] as String, java.lang.Integer.TYPE)
            } as Method).invoke(null, table[index].code) as Char
          }
          catch (e: Throwable)
          {
            // Reflection wraps exceptions from the invoked method, so the cause is rethrown in its
            // place whenever there is one.
            throw e.cause ?: e
          }
        }
        val counter = decodeSeed + 45
        decodeCounter = counter % 128
      }
      else
        counta = table
      // This offset is subtracted from every translated char code in all three decoding modes.
      val offset: Int = try
      {
        (ReflectionCache.methodCache.getOrPut(1899903855) {
          val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
          val start = (-1).toByte()
          val size = (start + 1).toByte()
          val nameOut = arrayOfNulls<Any>(1)
          decodeKey(start.toShort(), size.toShort(), (size + 1).toByte().toShort(), nameOut)
          type.getMethod(nameOut[0] as String, java.lang.Integer.TYPE)
        } as Method).invoke(null, offsetKey) as Int
      }
      catch (e: Throwable)
      {
        throw e.cause ?: e
      }
      if (useByteInput)
      {
        val counter = decodeSeed + 69
        decodeCounter = counter % 128
        // Byte mode needs values to be non-null; otherwise !! throws here.
        cursor.length = values!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length)
        {
          val step = decodeSeed + 37
          decodeCounter = step % 128
          // length % 1 is always 0, so an odd step reads values forward minus seed and an even
          // step reads them backward plus seed. For example, with length 3 and index 0 the odd
          // branch reads values[0] and the even branch reads values[2].
          if (step % 2 != 0)
            result[cursor.index] =
              (counta!![values[cursor.length % 1 + cursor.index] - seed].code - offset).toChar()
          else
            result[cursor.index] =
              (counta!![values[cursor.length - 1 - cursor.index] + seed].code - offset).toChar()
          // Nothing else in this loop changes cursor.index, so the loop advances only through this
          // invoked call.
          try
          {
            (ReflectionCache.methodCache.getOrPut(-1584789702) {
              val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val start = (-1).toByte()
              val size = keyBytes.size.toByte()
              val nameOut = arrayOfNulls<Any>(1)
              decodeKey(start.toShort(), (start + 1).toByte().toShort(), size.toShort(), nameOut)
              type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            } as Method).invoke(null, cursor, cursor)
          }
          catch (e: Throwable)
          {
            throw e.cause ?: e
          }
        }
        array[0] = String(result)
        return
      }
      if (useCharInput)
      {
        // Char mode reads chars from the end and subtracts seed from each code before it looks up
        // the table.
        cursor.length = chars!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length)
        {
          result[cursor.index] =
            (counta!![chars[cursor.length - 1 - cursor.index].code - seed].code - offset).toChar()
          try
          {
            (ReflectionCache.methodCache.getOrPut(-1584789702) {
              val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val start = (-1).toByte()
              val size = keyBytes.size.toByte()
              val nameOut = arrayOfNulls<Any>(1)
              decodeKey(start.toShort(), (start + 1).toByte().toShort(), size.toShort(), nameOut)
              type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            } as Method).invoke(null, cursor, cursor)
          }
          catch (e: Throwable)
          {
            throw e.cause ?: e
          }
          val step = decodeSeed + 81
          decodeCounter = step % 128
        }
        array[0] = String(result)
        return
      }
      // Token mode also runs in reverse: with two tokens, index 0 reads tokens[1]. It moves its
      // own index, with no reflected call.
      cursor.length = tokens!!.size
      val result = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length)
      {
        result[cursor.index] =
          (counta!![tokens[cursor.length - 1 - cursor.index] - seed].code - offset).toChar()
        cursor.index++
      }
      array[0] = String(result)
    }

  }

}
