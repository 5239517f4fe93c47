/*
 * Runs one suspendable step as a state machine: invoke makes a fresh copy through create, which
 * stores the scope, and invokeSuspend then moves through labels 0, 1 and 2. At label 0, two
 * controller checks are read; when both fail, a digest is called, locals are saved into fields and
 * a suspending controller call is started, and label 1 restores those locals after it resumes. If
 * a message is pending and a further check fails, an error code and text from
 * RecoverableBiometricError are posted through a reflective call. After that, a flow from a
 * controller field is collected by a collector that holds every callback. Controller methods are
 * reached by reflection and cached by integer key, and the strings passed to the write calls come
 * from a pair-wise char decoder in the companion.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.fragment.app.FragmentActivity
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.biometrics.RecoverableBiometricError

/**
 * The base receives arity 2 and the completion, so create can build a fresh copy with the same
 * captured callbacks bound to a new completion.
 */
class ExtractedInfoWriter(
  private val owner: Any?,
  private val activity: FragmentActivity,
  private val onMessage: (Int, CharSequence) -> Unit,
  private val reader: getLine2.read,
  private val onSuccess: () -> Unit,
  private val onFinish: () -> Unit,
  private val onError: (ErrorException) -> Unit,
  private val options: MotionCaptureVariantOptionsCompanion,
  private val count: Int,
  private val onStep: (setWindowTitle.IconCompatParcelizer) -> Unit,
  continuation: Continuation<in ExtractedInfoWriter>?,
) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

  // State kept across suspension points.
  private var savedScope: Any? = null
  /**
   * Holds the pendingResult holder across the suspension at label 1, so the collector built later
   * gets the same object.
   */
  private var savedResult: Any? = null
  /**
   * Holds the cancelled flag holder across the suspension, for the same reason as savedResult.
   */
  private var savedFlag: Any? = null
  /**
   * Picks the branch on the next invokeSuspend: 0 on first entry, 1 after the suspending
   * controller call, 2 after flow collection; any other value throws IllegalStateException.
   */
  private var label = 0

  public override fun invokeSuspend(result: Any?): Any? {
    // Call results identical to this marker are returned unchanged, telling the caller the step
    // has not finished yet.
    val suspended = ConfirmationStepButtonsExternalSyntheticLambda12.ActivityViewModelLazyKt()
    val scope: CoroutineScope
    val pendingResult: Ref.ObjectRef<Any?>
    val cancelled: Ref.BooleanRef
    val messagePending: Boolean

    when (label) {
      0 -> {
        // This check sits outside the try, so a failed incoming result propagates instead of
        // posting the error.
        throwOnFailure(result)
        scope = savedScope as CoroutineScope
        // Fresh holders are made here and later passed to the collector, so the collector and this
        // machine share the pending result and cancel flag.
        pendingResult = Ref.ObjectRef()
        cancelled = Ref.BooleanRef()
        messagePending = try {
          // When this check holds, the digest, the suspending call and the message are all
          // skipped, but the flow below is still collected.
          if (controllerLine().viewModelsdefault().RemoteActionCompatParcelizer()) {
            false
          } else {
            init_gf256_mul_table.ActivityViewModelLazyKt.write(
              decodeString(89, 10, charArrayOf()).intern(),
              decodeString(38, 22, charArrayOf()).intern(),
            )
            if (controllerLine().viewModels()) {
              false
            } else {
              init_gf256_mul_table.ActivityViewModelLazyKt.write(
                decodeString(89, 10, charArrayOf()).intern(),
                decodeString(66, 22, charArrayOf()).intern(),
              )
              val digest = callCached(-2011352913, arrayOf(owner)) {
                controllerMethod("write")
              } as HarakaDigest256
              digest.read(getWithIntroScreen.ENABLED)

              // Locals go into fields before label changes because the machine may return and be
              // re-entered, and label 1 reads them back from these fields.
              savedScope = scope
              savedResult = pendingResult
              savedFlag = cancelled
              label = 1
              val started = callCached(-500480970, arrayOf(owner, this)) {
                controllerMethod("ActivityViewModelLazyKt", Continuation::class.java)
              }
              // If the call finished without suspending, execution goes on to the message step
              // with messagePending true, just as label 1 would.
              if (started === suspended) {
                return suspended
              }
              true
            }
          }
        } catch (e: Exception) {
          // A failure in the checks, the digest or the call posts the error code with an empty
          // message and ends the step without collecting.
          return reportUnavailable()
        }
      }

      1 -> {
        // The casts must match the types stored at label 0, or resuming throws ClassCastException.
        cancelled = savedFlag as Ref.BooleanRef
        pendingResult = savedResult as Ref.ObjectRef<Any?>
        scope = savedScope as CoroutineScope
        try {
          throwOnFailure(result)
        } catch (e: Exception) {
          return reportUnavailable()
        }
        messagePending = true
      }

      2 -> {
        try {
          throwOnFailure(result)
        } catch (e: Exception) {
          return reportUnavailable()
        }
        // Collection finished after a suspension, so the step is complete.
        return Unit
      }

      else -> throw IllegalStateException(decodeString(28, 47, charArrayOf()).intern())
    }

    // The message is posted only when the step went through the suspending call and the check
    // below still fails.
    if (messagePending) {
      try {
        if (!controllerLine().viewModels()) {
          init_gf256_mul_table.ActivityViewModelLazyKt.write(
            decodeString(89, 10, charArrayOf()).intern(),
            decodeString(11, 27, charArrayOf()).intern(),
          )
          // Two separate RecoverableBiometricError instances supply the code and the text, and a
          // null text becomes an empty string before posting.
          val code = RecoverableBiometricError().RemoteActionCompatParcelizer()
          val message = RecoverableBiometricError().ActivityViewModelLazyKt() ?: ""
          postMessage(code, message)
        }
      } catch (e: Exception) {
        return reportUnavailable()
      }
    }

    val collected = try {
      val field = callCached(-1414528402, arrayOf(owner)) {
        controllerMethod("IconCompatParcelizer")
      } as convertField
      val flow = invokeSuspendchangeCameraState.IconCompatParcelizer(
        field.RemoteActionCompatParcelizer(),
        `ExtractedInfo$write$1`(null) as Function3<Any?, Any?, Any?, Any?>,
      ) as Flow<Any?>
      // The collector gets the shared holders, the scope and every callback, so flow results are
      // reported through those callbacks rather than returned here.
      val collector = `ExtractedInfo$write$4`<Any?>(
        cancelled,
        pendingResult,
        owner,
        reader,
        scope,
        activity,
        onMessage,
        onSuccess,
        onFinish,
        onError,
        options,
        count,
        onStep,
      ) as FlowCollector<Any?>

      // Fields are cleared and label set to 2 before collecting, so a resumed machine neither
      // keeps stale references nor reruns earlier steps.
      savedScope = null
      savedResult = null
      savedFlag = null
      label = 2
      // Collects with this continuation so the flow resumes this state machine.
      val collectFlow: suspend FlowCollector<Any?>.() -> Unit = flow::collect
      collectFlow.startCoroutineUninterceptedOrReturn(collector, this as Continuation<Unit>)
    } catch (e: Exception) {
      return reportUnavailable()
    }
    if (collected === suspended) {
      return suspended
    }
    return Unit
  }

  /**
   * Builds a fresh instance for this scope and completion and runs it from label 0 with Unit as
   * the result.
   */
  fun invokeInScope(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
    (create(scope, continuation) as ExtractedInfoWriter).invokeSuspend(Unit)

  override fun invoke(p1: Any?, p2: Any?): Any? =
    invokeInScope(p1 as CoroutineScope, p2 as Continuation<Unit>)

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val writer = ExtractedInfoWriter(
      owner,
      activity,
      onMessage,
      reader,
      onSuccess,
      onFinish,
      onError,
      options,
      count,
      onStep,
      completion as Continuation<ExtractedInfoWriter>,
    )
    // Label 0 reads the scope from savedScope, so it must be set before invokeSuspend runs.
    writer.savedScope = value
    return writer as Continuation<Unit>
  }

  /** Rethrows the failure a resumed continuation carries. */
  private fun throwOnFailure(result: Any?) {
    Result.success(result).getOrThrow()
  }

  /**
   * Looked up again on each use, so each check reads whatever object the controller returns at
   * that moment.
   */
  private fun controllerLine(): getLine2 =
    callCached(-1186493205, arrayOf(owner)) {
      controllerMethod("RemoteActionCompatParcelizer")
    } as getLine2

  private fun postMessage(code: Int, message: CharSequence) {
    // This key caches the overload taking the controller, activity, code, message and callback,
    // matching the argument order.
    callCached(-565370970, arrayOf(owner, activity, code, message, onMessage)) {
      controllerMethod(
        "RemoteActionCompatParcelizer",
        FragmentActivity::class.java,
        Int::class.javaPrimitiveType,
        CharSequence::class.java,
        Function2::class.java,
      )
    }
  }

  /** Shows the biometric error with an empty message after a failed step. */
  private fun reportUnavailable(): Any {
    // Used as the common exit for guarded failures, and always returns Unit so the step ends as
    // finished.
    postMessage(RecoverableBiometricError().RemoteActionCompatParcelizer(), "")
    return Unit
  }

  private companion object {
    private val NAME_BYTES = byteArrayOf()
    private val ALPHABET = charArrayOf()
    private const val KEY_CHAR = '\u54b2'

    /** Resolves a static method of the controller class whose first parameter is the controller. */
    private fun controllerMethod(name: String, vararg parameterTypes: Class<*>?): Method =
      (getDg9.ActivityViewModelLazyKt('\u4cad', 2872, 15) as Class<*>)
        .getMethod(name, getDg9.ActivityViewModelLazyKt('\u4cad', 2872, 15) as Class<*>, *parameterTypes)

    /** Calls a static method cached under [key], rethrowing what the call itself threw. */
    private fun callCached(key: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
      try {
        // The Method is resolved once per key and kept in the shared map, and later calls with the
        // same key reuse it even if resolve would return something else.
        var method = getDg9.addOnMultiWindowModeChangedListener.get(key)
        if (method == null) {
          method = resolve()
          getDg9.addOnMultiWindowModeChangedListener.put(key, method)
        }
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // Unwrapping the cause turns an InvocationTargetException into the exception the invoked
        // method raised, while lookup errors without a cause are rethrown as they are.
        throw e.cause ?: e
      }
    }

    /**
     * Maps one char through a cached static method that takes its code as an int; decodeString
     * uses it for the alphabet and for the key char.
     */
    private fun mapChar(value: Char): Char =
      callCached(592732776, arrayOf(value.code)) {
        (getDg9.ActivityViewModelLazyKt('\ud32b', 419, 37) as Class<*>)
          .getMethod(decodeName(0, 0, 0x35), Int::class.javaPrimitiveType)
      } as Char

    /**
     * Decodes data two chars at a time against a grid built from the mapped alphabet, then XORs
     * every result char; shift only applies to chars that bypass the grid.
     */
    private fun decodeString(shift: Byte, length: Int, data: CharArray): String {
      val state = getDg16()
      val mapped = CharArray(ALPHABET.size)
      for (index in ALPHABET.indices) {
        mapped[index] = mapChar(ALPHABET[index])
      }
      // key is the grid width: a char at row r and column c sits at mapped[r * key + c], so with
      // key 5, row 2 and column 3 give index 13.
      val key = mapChar(KEY_CHAR).code
      val objectType = Any::class.java
      val intType = Int::class.javaPrimitiveType

      var remaining = length
      val result = CharArray(remaining)
      // An odd length decodes its last char alone by subtracting shift; for example, length 5 sets
      // result[4] and leaves pairs (0,1) and (2,3) for the loop.
      if (remaining % 2 != 0) {
        remaining--
        result[remaining] = (data[remaining].code - shift).toChar()
      }
      if (remaining > 1) {
        state.RemoteActionCompatParcelizer = 0
        while (state.RemoteActionCompatParcelizer < remaining) {
          state.ActivityViewModelLazyKt = data[state.RemoteActionCompatParcelizer]
          state.write = data[state.RemoteActionCompatParcelizer + 1]
          // Two equal chars skip the grid, and each is only reduced by shift.
          if (state.ActivityViewModelLazyKt == state.write) {
            result[state.RemoteActionCompatParcelizer] = (state.ActivityViewModelLazyKt.code - shift).toChar()
            result[state.RemoteActionCompatParcelizer + 1] = (state.write.code - shift).toChar()
          } else {
            val column = callCached(
              -40273166,
              arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state),
            ) {
              (getDg9.ActivityViewModelLazyKt('\ue776', 1352, 16) as Class<*>).getMethod(
                decodeName(0, 0, 0),
                objectType, objectType, intType, objectType, objectType, intType, objectType,
                objectType, intType, objectType, objectType, intType, objectType,
              )
            } as Int
            // Same column: the first index comes from a second reflective call, and the second
            // uses row read with the shared column.
            if (column == state.viewModelsdefault) {
              val first = callCached(
                2034981593,
                arrayOf(state, state, key, key, state, state, key, key, state, key, state),
              ) {
                (getDg9.ActivityViewModelLazyKt('\u0000', 147, 14) as Class<*>).getMethod(
                  decodeName(0, 0, 2),
                  objectType, objectType, intType, intType, objectType, objectType, intType,
                  intType, objectType, intType, objectType,
                )
              } as Int
              val second = state.read * key + state.viewModelsdefault
              result[state.RemoteActionCompatParcelizer] = mapped[first]
              result[state.RemoteActionCompatParcelizer + 1] = mapped[second]
            } else if (state.IconCompatParcelizer == state.read) {
              // Same row: both columns step back one with wrap-around, adding key - 1 to stay
              // non-negative, so with key 5, column 0 becomes (0 + 4) % 5 = 4.
              state.viewModels = (state.viewModels + key - 1) % key
              state.viewModelsdefault = (state.viewModelsdefault + key - 1) % key
              val first = state.IconCompatParcelizer * key + state.viewModels
              val second = state.read * key + state.viewModelsdefault
              result[state.RemoteActionCompatParcelizer] = mapped[first]
              result[state.RemoteActionCompatParcelizer + 1] = mapped[second]
            } else {
              // Different row and column: each char keeps its own row and takes the other's
              // column, swapping the corners of the rectangle they span.
              val first = state.IconCompatParcelizer * key + state.viewModelsdefault
              val second = state.read * key + state.viewModels
              result[state.RemoteActionCompatParcelizer] = mapped[first]
              result[state.RemoteActionCompatParcelizer + 1] = mapped[second]
            }
          }
          // Moves to the next pair; the bound is remaining, so an odd trailing char is never read
          // as half of a pair.
          state.RemoteActionCompatParcelizer += 2
        }
      }
      for (index in result.indices) {
        // Every char, including those handled by shift alone, is XORed with 0x359a last.
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      return String(result)
    }

    /**
     * Starts from seed + 65 and gets each next byte by subtracting NAME_BYTES[index], with index
     * starting at 4 - shift * 4; with start 0 the length is 1, so it returns after the first byte
     * and never reads NAME_BYTES.
     */
    private fun decodeName(start: Int, shift: Byte, seed: Byte): String {
      var index = 4 - shift * 4
      var value = seed + 65
      val length = 1 - start * 2
      val bytes = ByteArray(length)
      val last = length - 1
      var position = 0
      while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        if (position == last) {
          // Each byte becomes one char with a zero high byte.
          return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val step = NAME_BYTES[index]
        position = next
        value += -step
        index++
      }
    }
  }
}
