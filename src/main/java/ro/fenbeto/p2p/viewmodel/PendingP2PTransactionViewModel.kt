/*
 * Backs the pending peer-to-peer transaction screen in a Compose view model. The initial state is
 * built from a boolean read out of the navigation data, under a key that decodeString rebuilds at
 * runtime; the key is then removed from that data. When the view model is created, it dismisses
 * request-money notifications first and send-money notifications after that. A DismissNotification
 * event clears the pending action and, if the event carries a transaction, sends that transaction
 * on as an effect.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import o.DecoderState
import domain.DismissPushNotificationParams
import common.DismissPushNotificationUseCase
import o.P2PContract
import o.PendingP2PTransactionState
import o.PushNotificationType
import o.ReflectionCache
import o.SetP2pPendingActionUseCase
import ro.fenbeto.commons.components.ComposeViewModel

class PendingP2PTransactionViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val setP2pPendingActionUseCase: SetP2pPendingActionUseCase,
    private val dismissPushNotificationUseCase: DismissPushNotificationUseCase
) : ComposeViewModel<PendingP2PTransactionState, P2PContract.Event, P2PContract.Effect>() {

    companion object {
        /**
         * Mask that is combined with each decoded value; the companion's init block sets it before
         * any decoding runs.
         */
        private var decodeKey: Long = 0L

        init {
            initDecodeKey()
        }

        internal fun initDecodeKey() {
            decodeKey = 866854794837612451L
        }

        // Decodes an obfuscated string literal through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.seed = seed
            val decoded = LongArray(encoded.size)
            state.index = 0
            // The loop body never advances state.index itself, so the loop relies on the second
            // reflective call to move it forward.
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Reflective methods are cached in ReflectionCache.methods by an integer id,
                    // so each class load and getMethod lookup happens only once per process.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures thrown by the target, so rethrowing the cause
                    // surfaces the target's own exception rather than the wrapper.
                    throw e.cause ?: e
                }
                // The result is stored at the index captured before the stepping call, which keeps
                // it in the slot of the character it came from.
                decoded[index] = value xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // Conversion keeps only the low 16 bits of each long, and that becomes one UTF-16
                // char.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }

    override fun setInitialState(): PendingP2PTransactionState {
        val keyOut = arrayOfNulls<Any>(1)
        // The read and the removal below decode from the same input and seed, so both calls target
        // the same navigation key.
        decodeString(charArrayOf(), 41113, keyOut)
        val pending = getNavData().getBoolean((keyOut[0] as String).intern())
        val removeKeyOut = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 41113, removeKeyOut)
        // Removing the entry consumes the flag, so the same navigation data does not hand it over
        // a second time.
        getNavData().remove((removeKeyOut[0] as String).intern())
        return PendingP2PTransactionState(pending)
    }

    override fun handleEvent(event: P2PContract.Event) {
        super.handleEvent(event)

        when (event) {
            is P2PContract.Event.DismissNotification -> {
                // Passes false to the pending-action use case; the effect is sent only from
                // doOnNext, after that use case emits.
                setP2pPendingActionUseCase.execute(this, false, doOnNext = {
                    if (event.transaction != null) {
                        // The lambda returns the event's transaction, which becomes the emitted
                        // effect; when the transaction is null, no effect is sent.
                        setEffect { event.transaction }
                    }
                })
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The send-money dismissal is nested in doOnNext, so it starts only after the
        // request-money dismissal emits and never runs alongside it.
        dismissPushNotificationUseCase.execute(
            this,
            DismissPushNotificationParams(PushNotificationType.P2P_REQUEST_MONEY.id),
            doOnNext = {
                dismissPushNotificationUseCase.execute(this, DismissPushNotificationParams(PushNotificationType.P2P_SEND_MONEY.id))
            }
        )
    }
}
