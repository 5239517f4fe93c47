/*
 * Draws one status icon inside a Compose composition, and the state in the event decides which of
 * two icon layouts is used. Compose calls invoke, which updates the shared round counters and
 * passes the composer and change flags to render. render either skips the group or emits one icon
 * through ComponentActivityExtraData.RemoteActionCompatParcelizer inside a replaceable group, and
 * brackets that work with trace events when tracing is on. The trace name and the icon description
 * come from decode in the companion, which rebuilds each string through two reflected methods kept
 * in MethodCache.methods.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds the event that picks the branch, a receiver that only the non-error branch uses, a large
 * flag that sets the sizes, and the drawable resource id drawn in that branch.
 */
internal class StatusIconContent(
    private val event: MessageState,
    private val onDismiss: accessgetEmptyLambdap,
    private val large: Boolean,
    private val icon: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Compose calls this with the composer and its change flags, and render does the drawing.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val first = callRound + 97
        callRoundMod = first % 128
        render(p1, p2)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = callRoundMod + 125
        callRound = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun render(composer: Composer, i: Int) {
        var size = 24.0f
        val round = callRound + 93
        callRoundMod = round % 128
        // When round is even, this is the usual Compose skip check. With i = 2, i and 0xb is 2, so
        // a skipping composer jumps to the group end in the else branch. With i = 3 the result is
        // 3, so the icon is drawn.
        if ((if (round % 2 != 0) (i and 0x3e) != 5 else (i and 0xb) != 2) || !composer.skipping) {
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, name)
                traceEventStart(1827572378, i, -1, (name[0] as String).intern())
            }
            val event = this.event
            // The Boolean that MessageState.write returns for the event picks the branch. True
            // draws the ic_error drawable with the error tint, and false draws the icon field.
            if (MessageState.write(arrayOf<Any?>(event), -675104041, 675104042, System.identityHashCode(event)) as Boolean) {
                val errorRound = callRoundMod + 105
                callRound = errorRound % 128
                // Each branch opens a replaceable group under its own key. Switching branches
                // between recompositions therefore replaces the group's contents instead of
                // reusing slots from the other branch.
                composer.startReplaceableGroup(-494028418)
                val painter = hasObservers.IconCompatParcelizer(R.drawable.ic_error, composer, 0)
                val tint = AppColors.getErrorTint()
                val modifier = accessmergedWriteObserver.invoke(
                    create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        0.0f,
                        0.0f,
                        13
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(18.0f)
                )
                val description = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, description)
                ComponentActivityExtraData.RemoteActionCompatParcelizer(painter, (description[0] as String).intern(), modifier, tint, composer, 440, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-494028084)
                val event2 = accessmergedWriteObserver.viewModels(
                    onDismiss.RemoteActionCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        CredentialProviderCreatePasswordController.read.read()
                    ),
                    getTransactionExecutor.ActivityViewModelLazyKt(if (large) 24.0f else 6.0f)
                )
                // size starts at 24 and stays there when large, otherwise it drops to 4. Together
                // with the value passed just above, a large icon gets 24 and 24 and a small one
                // gets 6 and 4.
                if (!large) {
                    size = 4.0f
                } else {
                    val largeRound = callRound + 59
                    callRoundMod = largeRound % 128
                }
                val write = accessmergedWriteObserver.ActivityViewModelLazyKt(event2, getTransactionExecutor.ActivityViewModelLazyKt(size))
                ComponentActivityExtraData.RemoteActionCompatParcelizer(
                    hasObservers.IconCompatParcelizer(icon, composer, 0),
                    null,
                    write,
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt,
                        composer,
                        doStopCurrentWork.IconCompatParcelizer
                    ).read(),
                    composer,
                    56,
                    0
                )
                composer.endReplaceableGroup()
                val endRound = callRound + 45
                callRoundMod = endRound % 128
            }
            // This runs only if tracing is on at this point, and it pairs with the start call at
            // the top of the branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        // Round counters mixed into the control flow; nothing reads them for results.
        var cipherRound = 0
        var cipherRoundMod = 1
        var callRoundMod = 0
        var callRound = 1
        const val CIPHER_KEY = -6419622432236578628L

        // Decodes an encoded character array and stores the resulting string in out[0].
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val state = CipherState()
            // unpack gets a key made by xoring CIPHER_KEY with a second constant, plus the chars
            // and the offset. The array it returns is then changed in place.
            val result = CipherState.unpack(CIPHER_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            // The first four chars are never decoded. They act as a repeating row that is xored
            // into every later char, and they are cut off at the end.
            state.index = 4
            cipherRoundMod = (cipherRound + 121) % 128
            // The loop has no increment of its own, so it ends only when the reflected step call
            // changes state.index.
            while (state.index < result.size) {
                cipherRoundMod = (cipherRound + 43) % 128
                state.offset = state.index - 4
                val position = state.index
                // Example: at index 9 the char is xored with result[1], since 9 % 4 is 1, and the
                // offset is 5.
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val relative = state.offset.toLong()
                try {
                    // Each reflected method is looked up once. Later rounds take it from
                    // MethodCache.methods under its int id.
                    var mixMethod = MethodCache.methods.get(-1783642377)
                    if (mixMethod == null) {
                        mixMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, mixMethod)
                    }
                    result[position] = (mixMethod as Method).invoke(null, mixed, relative, CIPHER_KEY) as Char
                    var stepMethod = MethodCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // Drops the four leading chars, so a result of size 10 gives a string of six chars.
            out[0] = String(result, 4, result.size - 4)
        }
    }
}
