/*
 * Implements a suspend lambda as a resumable state machine. At label 0, invokeSuspend calls
 * offset.ActivityViewModelLazyKt with itself as the continuation, then either returns the
 * suspension marker or finishes with Unit. At label 1 it only finishes. invoke goes through
 * RemoteActionCompatParcelizer, which runs a fresh copy made by create. The companion builds the
 * message for an unexpected label from key chars and byte data, using helper methods that are
 * found by reflection and cached in getDg9's map.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

internal class ViewModelPromiseSuspendLambda(
    private val offset: computeVerticalScrollOffset,
    continuation: kotlin.coroutines.Continuation<in ViewModelPromiseSuspendLambda>?,
) : ConfirmationStepButtonsCompanion(2, continuation as kotlin.coroutines.Continuation<kotlin.Any?>?), kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, kotlin.Any?> {
  /**
   * Step reached so far. It is set to 1 before calling offset, so a resumption lands in branch 1,
   * and any other value goes to the error branch.
   */
  private var label = 0

  override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<kotlin.Unit>): kotlin.Any? = RemoteActionCompatParcelizer(p1, p2)

  public override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
    // Marker compared with what offset's call returns. Returning it tells the caller that this
    // object will be resumed later.
    val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
    val obj = arrayOfNulls<kotlin.Any>(1)
    when (label) {
      0 -> {
        // rethrows when the resumed value carries a failure
        kotlin.Result.success(result).getOrThrow()
        label = 1
        // If the call completes without suspending, execution leaves the when and returns Unit at
        // once.
        if (offset.ActivityViewModelLazyKt(this) == suspended) return suspended
      }
      1 -> kotlin.Result.success(result).getOrThrow()
      else -> {
        // decodeString writes the exception message into the one-slot array obj.
        decodeString(charArrayOf(), 47, obj)
        throw IllegalStateException((obj[0] as String).intern())
      }
    }
    return Unit
  }

  public companion object {
    private val encodedData: ByteArray = byteArrayOf()

    private val mask: Int = 62

    private var slotA: Int = 0

    private var slotB: Int = 1

    private var flag: Int = 0

    private var sequence: Int = 1

    /**
     * keyC and keyA enter the round arithmetic after an XOR with a fixed long and a narrowing to
     * char. keyB and keyD go straight to the reflective round method.
     */
    private var keyA: Char = '\u55cf'

    private var keyB: Char = '\u7b67'

    private var keyC: Char = '\ufc6e'

    private var keyD: Char = '\u6a3c'


    // Decodes cs two chars at a time, 16 rounds per pair, through a reflectively resolved round function.
    private fun decodeString(
      cs: CharArray,
      i: Int,
      os: Array<kotlin.Any?>,
    ) {
      // dg.write is the pair index. This method resets it but never advances it, so the loop ends
      // only through the reflective call made after each pair.
      val dg = getDg8()
      val cs1 = CharArray(cs.size)
      dg.write = 0
      val cs2 = CharArray(2)
      // cs must have even length, because each pass reads cs[dg.write + 1].
      while (dg.write < cs.size) {
        cs2[0] = cs[dg.write]
        cs2[1] = cs[dg.write + 1]
        var i2 = 58224
        for (i3 in 0 until 16) {
          val c = cs2[1]
          val i4 = cs2[0]
          // The left char is mixed with the round value i2 and keyC. This value, the right char,
          // the left char shifted right by 5 and keyD go to the round method, whose Char result
          // replaces the right char.
          val i5 = i4.code + i2 xor (i4.code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code
          val i6 = i4.code ushr 5
          val c1 = keyD
          val m = try {
            val os1 = arrayOf<kotlin.Any?>(c.code, i5, i6, c1.code)
            // Looks up the four-int method in the shared cache under a fixed key. On a miss it
            // resolves the method on a class from getDg9 and stores it, so later rounds skip the
            // lookup.
            val obj =
                getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                ?: (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod("", *arrayOf<Class<*>>(
                  Int::class.java,
                  Int::class.java,
                  Int::class.java,
                  Int::class.java,
                )).also {
                    getDg9.addOnMultiWindowModeChangedListener.put(
                      1430812162,
                      it
                    ) }
            val invoke = (obj as Method).invoke(null, *os1)
            invoke as Char
          } catch (e: Throwable) {
            // Unwraps the reflection wrapper so callers see the invoked method's own error.
            throw e.cause ?: e
          }
          cs2[1] = m
          val c2 = cs2[0]
          val i7 = cs2[1]
          // The second half-round mirrors the first with the sides swapped, using keyA and keyB,
          // and its result replaces the left char.
          val i8 = i7.code + i2 xor (i7.code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code
          val i9 = i7.code ushr 5
          val c3 = keyB
          val m2 = try {
            val os2 = arrayOf<kotlin.Any?>(c2.code, i8, i9, c3.code)
            val obj2 =
                getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                ?: (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod("", *arrayOf<Class<*>>(
                  Int::class.java,
                  Int::class.java,
                  Int::class.java,
                  Int::class.java,
                )).also {
                    getDg9.addOnMultiWindowModeChangedListener.put(
                      1430812162,
                      it
                    ) }
            val invoke2 = (obj2 as Method).invoke(null, *os2)
            invoke2 as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          cs2[0] = m2
          // The round value moves by a fixed step each round: 58224 in round one becomes 17721 in
          // round two.
          i2 -= 40503
        }
        cs1[dg.write] = cs2[0]
        cs1[dg.write + 1] = cs2[1]
        try {
          val os3 = arrayOf<kotlin.Any?>(dg, dg)
          // A second cached method, whose name comes from decodeBytes, is invoked with dg in both
          // slots. That call must move dg.write on to the next pair.
          val obj3 =
              getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
              ?: run {
                val cls = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                val b: Byte = 0
                val name = arrayOfNulls<kotlin.Any>(1)
                // All-zero arguments give decodeBytes a length of 1 - 0 * 2 = 1, so the name is
                // one char.
                decodeBytes(b.toShort(), b, b, name)
                cls.getMethod(name[0] as String, kotlin.Any::class.java, kotlin.Any::class.java)
              }.also {
                  getDg9.addOnMultiWindowModeChangedListener.put(
                    -1313859182,
                    it
                  ) }
          (obj3 as Method).invoke(null, *os3)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      os[0] = String(cs1, 0, i)
    }

    /**
     * Derives start index s * 4 + 4, first byte b * 4 + 72 and length 1 - b2 * 2. A positive b2
     * therefore gives a negative array size.
     */
    private fun decodeBytes(
      s: Short,
      b: Byte,
      b2: Byte,
      os: Array<kotlin.Any?>,
    ) {
      var i = s * 4 + 4
      var i2 = b * 4 + 72
      val i3 = 1 - b2 * 2
      val bs = ByteArray(i3)
      for (k in 0 until i3) {
        bs[k] = i2.toByte()
        // The loop breaks after writing the last byte, so encodedData is read length - 1 times,
        // and a one-byte result reads none of it.
        if (k == i3 - 1) break
        // Each next byte is the previous value minus the data byte at i, narrowed only when
        // stored.
        i2 += -encodedData[i]
        i++
      }
      // This String constructor takes a high byte of 0, so each byte becomes a char from 0 to 255.
      os[0] = java.lang.String(bs, 0) as String
    }

  }

  /**
   * Runs a fresh instance from create with Unit as the incoming result, so each call starts with
   * label at 0.
   */
  public fun RemoteActionCompatParcelizer(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<in kotlin.Unit>): kotlin.Any? =
      (create(scope, continuation) as ViewModelPromiseSuspendLambda).invokeSuspend(Unit)

  override fun create(p1: kotlin.Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
    val continuation1 = ViewModelPromiseSuspendLambda(offset, p2 as kotlin.coroutines.Continuation<kotlin.Any?>) as kotlin.coroutines.Continuation<kotlin.Unit>
    // Each create updates the companion's shared flag. With sequence at 1 it becomes (1 + 37) %
    // 128 = 38.
    flag = (sequence + 37) % 128
    return continuation1
  }
}
