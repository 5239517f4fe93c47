@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ReadAction(
  private val read: readError,
  completion: Continuation<in ReadAction>?,
) : ConfirmationStepButtonsCompanion(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  private var state: Int = 0
  override operator fun invoke(
    scope: Any?,
    completion: Any?,
  ): Any? {
    try {
      val a: Int = (flowCounter + 77)
      flowGuard = (a % 128)
    } catch (e: Exception) {
      throw e
    }
    val read: Any? = invokeWithScope(scope as CoroutineScope, completion as Continuation<in Unit>)
    val b: Int = (flowCounter + 53)
    flowGuard = (b % 128)
    return read
  }

  public fun invokeWithScope(
    scope: CoroutineScope,
    completion: Continuation<in Unit>,
  ): Any? {
    val i: Int = (flowCounter + 91)
    flowGuard = (i % 128)
    val invoke: Any? = (create(scope, completion) as ReadAction).invokeSuspend(Unit)
    val i1: Int = (flowCounter + 121)
    flowGuard = (i1 % 128)
    return invoke
  }

  override fun invokeSuspend(result: Any?): Any? {
    val i1: Int = (flowCounter + 17)
    flowGuard = (i1 % 128)
    val from: Any? = ConfirmationStepButtonsExternalSyntheticLambda12.coroutineSuspended()
    when (state) {
      0 -> {
        if (result is Result.Failure) throw result.exception
        val idruntime_release: setIdruntime_release = read as setIdruntime_release
        state = 1
        val message: Any? =
          enter.execute(idruntime_release, 200.0f, (this as Continuation<Any?>))
        if ((message === from)) {
          return from
        }
      }

      else -> {
        val i3: Int = (flowCounter + 79)
        flowGuard = (i3 % 128)
        if (state == 1) {
          val i4: Int = (flowCounter + 83)
          flowGuard = (i4 % 128)
          if (result is Result.Failure) throw result.exception
          if (i4 % 2 != 0) {
            throw NullPointerException()
          }
        } else {
          val from1: Array<Any?> = arrayOfNulls(1)
          decodeString(CharArray(0), 5669, from1)
          throw IllegalStateException(((from1[0] as String).intern()))
        }
      }
    }
    return Unit
  }

  override fun create(
    value: Any?,
    completion: Continuation<*>,
  ): Continuation<Unit> {
    val readAction: Continuation<Unit> =
      ReadAction(read, (completion as Continuation<ReadAction>)) as Continuation<Unit>
    val a: Int = (flowCounter + 45)
    flowGuard = (a % 128)
    if (a % 2 != 0) {
      val zero: Int = 32 / 0
    }
    return readAction
  }

  companion object {
    private val key: Long = 8953392796769903628L
    private var flowGuard: Int = 0
    private var flowCounter: Int = 1

    // Looks up a static method cached in getDg9 and invokes it; a wrapped failure is rethrown as its cause
    private fun invokeCached(
      id: Int,
      marker: Char,
      offset: Int,
      length: Int,
      types: Array<Class<*>?>,
      args: Array<Any?>,
    ): Any? {
      try {
        var method: Any? = getDg9.methodCache.get(id)
        if (method == null) {
          method = (getDg9.loadClass(marker, offset, length) as Class<*>).getMethod("", *types)
          getDg9.methodCache.put(id, method)
        }
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Decodes an obfuscated char array and stores the resulting string in repeat[0]
    private fun decodeString(
      encrypted: CharArray,
      seed: Int,
      repeat: Array<Any?>,
    ) {
      val dg = getDg3()
      dg.read = seed
      val longArray: LongArray = LongArray(encrypted.size)
      dg.write = 0
      while (dg.write < encrypted.size) {
        val d: Int = (callDepthCounter + 117)
        callDepthGuard = (d % 128)
        val index: Int = dg.write
        val value: Long =
          invokeCached(
            1402162071,
            '\ue275',
            3643,
            40,
            arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
            arrayOf(encrypted[dg.write].code, dg, dg),
          ) as Long
        if (d % 2 != 0) {
          longArray[index] = value + (key and 0xee1ef0123c7519ceUL.toLong())
        } else {
          longArray[index] = value xor (key xor 0xee1ef0123c7519ceUL.toLong())
        }
        invokeCached(-1754542114, '\u951e', 3067, 54, arrayOf(Any::class.java, Any::class.java), arrayOf(dg, dg))
      }
      val charArray: CharArray = CharArray(longArray.size)
      dg.write = 0
      while (dg.write < encrypted.size) {
        val d: Int = (callDepthCounter + 37)
        callDepthGuard = (d % 128)
        charArray[dg.write] = longArray[dg.write].toInt().toChar()
        invokeCached(-1754542114, '\u951e', 3067, 54, arrayOf(Any::class.java, Any::class.java), arrayOf(dg, dg))
      }
      val string: String = String(charArray)
      val i: Int = (callDepthGuard + 73)
      callDepthCounter = (i % 128)
      if (i % 2 == 0) {
        val zero: Int = 60 / 0
      }
      repeat[0] = string
    }

    private var callDepthGuard: Int = 0
    private var callDepthCounter: Int = 1
  }
}
