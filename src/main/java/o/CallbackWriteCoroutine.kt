/*
 * Runs a suspend callback as a coroutine lambda over a scope and a completion continuation. invoke
 * makes a fresh instance through create and starts it with Unit. invokeSuspend calls the callback
 * once and returns either the suspended marker or Unit, using label to tell a first start from a
 * resumption. The companion builds the error text for an unexpected label, calling helper methods
 * that it looks up by reflection and caches in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the callback once and finishes with Unit.
internal class CallbackWriteCoroutine(
  private val callback: SuspendCallback,
  continuation: Continuation<in CallbackWriteCoroutine>?
) : CoroutineLambda(2, continuation as Continuation<Any?>?),
  Function2<CoroutineScope, Continuation<in Unit>, Any?> {

  /**
   * Resume point of the state machine: 0 before the callback is called, 1 once it has been called
   * and may have suspended.
   */
  private var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    val coroutineSuspended = CoroutineIntrinsics.suspendedMarker()
    when (label) {
      0 -> {
        result.throwOnFailure()
        val settled = callback
        // The label is advanced before the call so that, if the callback suspends and later
        // resumes this continuation, invokeSuspend enters branch 1 instead of calling the callback
        // a second time.
        this.label = 1
        if (settled.call(this as Continuation<Any?>) == coroutineSuspended) {
          return coroutineSuspended
        }
      }

      1 -> {
        result.throwOnFailure()
      }

      else -> {
        // Any other label is a state the machine never sets, and reaching it throws an error. The
        // message text is built at runtime by decodeString.
        val message = arrayOfNulls<Any>(1)
        decodeString(-125736978, 0, 1709848650, 0, -61, message)
        throw IllegalStateException((message[0] as java.lang.String).intern())
      }
    }
    return Unit
  }

  override fun invoke(
    scope: CoroutineScope,
    continuation: Continuation<in Unit>
  ): Any? {
    // Each call gets its own instance starting at label 0, so one lambda object can be invoked
    // repeatedly without runs sharing state.
    return (create(scope, continuation) as CallbackWriteCoroutine)
        .invokeSuspend(Unit)
  }

  /**
   * The scope argument is not used. The copy keeps the same callback and resumes completion when
   * its body ends.
   */
  override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
    return CallbackWriteCoroutine(
      callback,
      completion as Continuation<in CallbackWriteCoroutine>
    ) as Continuation<Unit>
  }

  companion object {
    private val fallbackTable: ShortArray? = null
    private val nameData = byteArrayOf()
    private val tableOffsetKey = 1867245800
    private val lengthKey = -178376862
    private val initKey = -232736981
    private val keyTable: ByteArray? = byteArrayOf()

    // Decodes an obfuscated string into out[0], resolving the helper methods by reflection.
    private fun decodeString(
      seed: Int,
      mask: Byte,
      offset: Int,
      shift: Short,
      start: Int,
      out: Array<Any?>
    ) {
      val state = DecodeState()
      val builder = StringBuilder()
      val key = lengthKey
      // The output length comes from a reflected static method called with start and lengthKey.
      // The Method is cached, so the class load and decodeName run only on a cache miss.
      var length = try {
        var method: Any? = ReflectionCache.methods.get(-2013912985)
        if (method == null) {
          val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeName(0, 0, 0, name)
          method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(-2013912985, method)
        }
        (method as Method).invoke(null, start, key) as Int
      } catch (th: Throwable) {
        // Method.invoke wraps exceptions from the target in InvocationTargetException, so
        // rethrowing the cause passes the original exception to the caller.
        throw th.cause ?: th
      }
      // A length of -1 means the length is not given directly. It is read instead from keyTable,
      // or from fallbackTable when keyTable is null.
      val usingTable = length == -1
      if (usingTable) {
        var table = keyTable
        if (table != null) {
          val newArray = ByteArray(table.size)
          for (i in table.indices) {
            val value = table[i]
            newArray[i] = try {
              var method: Any? = ReflectionCache.methods.get(26780931)
              if (method == null) {
                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(26780931, method)
              }
              (method as Method).invoke(null, value.toInt()) as Byte
            } catch (th: Throwable) {
              throw th.cause ?: th
            }
          }
          table = newArray
        }
        length = if (table != null) {
          val tableIndex = try {
            var method: Any? = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
              val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, offset, tableOffsetKey) as Int
          } catch (th: Throwable) {
            throw th.cause ?: th
          }
          ((keyTable!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
              (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
          ((fallbackTable!![(tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
              xor 0x264559edf55e2f5eL).toInt().toShort() +
              (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        val position = offset + length - 2
        val startIndex = (tableOffsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + position
        val keyIndex = if (usingTable) 1 else 0
        state.index = keyIndex + startIndex
        val first = try {
          var method: Any? = ReflectionCache.methods.get(-225920088)
          if (method == null) {
            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, nameData.size.toByte(), name)
            method = cls.getMethod(
              name[0] as String,
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Any::class.java
            )
            ReflectionCache.methods.put(-225920088, method)
          }
          (method as Method).invoke(null, state, seed, initKey, builder)
        } catch (th: Throwable) {
          throw th.cause ?: th
        }
        (first as StringBuilder).append(state.current)
        state.previous = state.current
        var tempArray: ByteArray? = keyTable
        if (tempArray != null) {
          val newArray = ByteArray(tempArray.size)
          for (i in tempArray.indices) {
            newArray[i] = (tempArray[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
          }
          tempArray = newArray
        }
        val hasTable = tempArray != null
        state.count = 1
        // Each later character is the table entry at state.index xored with the constant, plus
        // shift, xored with mask, then added to the previous character's code. state.index
        // decreases every step, so the table is read backwards.
        while (state.count < length) {
          if (hasTable) {
            state.current =
                ((((keyTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                    .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
          } else {
            state.current =
                ((((fallbackTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                    .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      out[0] = builder.toString()
    }

    // Builds a short method name from the name data into out[0].
    private fun decodeName(
      lengthSeed: Short,
      offsetSeed: Byte,
      valueSeed: Byte,
      out: Array<Any?>
    ) {
      // The start position, the first byte value and the length all come from the seeds. With
      // lengthSeed 0 the length is 1 - 0 * 2 = 1, so one byte is written and the loop returns
      // before reading nameData.
      var position = 3 - offsetSeed * 3
      val data = nameData
      var value = valueSeed * 2 + 102
      val length = 1 - lengthSeed * 2
      val bytes = ByteArray(length)
      var index = 0
      if (data == null) {
        value = position + -length
      }
      // Each further byte is the previous value minus the next nameData entry, walking forward
      // from position + 1.
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == length) {
          // This String constructor uses 0 as the high byte of each char, so each byte maps to one
          // char in the 0 to 255 range.
          out[0] = java.lang.String(bytes, 0).toString()
          return
        }
        position++
        val delta = data[position]
        index = next
        value += -delta
      }
    }
  }
}
