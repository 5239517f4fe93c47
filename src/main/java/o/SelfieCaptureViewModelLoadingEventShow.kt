/*
 * Runs a screen that, when its action button is clicked, reads a list from the launching intent
 * and passes it to a list navigator, while the lifecycle hooks only call the base class.
 * setUpViews binds the button to a closure that calls showIntentList. showIntentList looks up the
 * extra under a name built by decrypt and forwards a non-null list to openList. The companion's
 * counters are shared by every instance and are stepped modulo 128 on each click and decode, and
 * their parity picks between branches. decrypt relies on two methods found by reflection and
 * cached in ReflectionCache.
 */
package o

import common.ResultState

import shared.IntentExtras

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class SelfieCaptureViewModelLoadingEventShow : SelfieCaptureViewModel_Factory() {
    public override val toolbar: Toolbar
        /**
         * The cast requires the bound object to be a SelfieCaptureViewModel; any other binding
         * throws ClassCastException when the toolbar is read.
         */
        public get() = (requireBinding() as SelfieCaptureViewModel).toolbar

    private val layoutId: Int
        private get() = R.layout.activity_alias_pay_with_cards

    public override fun bindViews(event: BaseBinding) {
        setUpViews(event as SelfieCaptureViewModel)
    }

    fun setUpViews(event: SelfieCaptureViewModel) {
        // The base binding runs before the click handler is attached to the action button.
        super.bindViews(event)
        val getFontKey = event.actionButton
        // Steps the shared click counters, and either parity then calls showIntentList.
        val event2: () -> Unit = {
            val i = clickCounterB + 123
            clickCounterA = i % 128
            if (i % 2 != 0) {
                showIntentList()
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 84 / 0
            } else {
                showIntentList()
            }
        }
        // Hands the button and the closure to ClickBinder.dispatch as one array; nothing else in
        // this class calls the closure.
        ClickBinder.dispatch(
            arrayOf<Any?>(getFontKey, event2),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStateChanged(
        binding: Any?,
        result: ResultState,
        event: BaseBinding
    ) {
        // Both arguments are narrowed by cast, and applyState ignores all three, so state changes
        // leave the screen as it is.
        applyState(binding as StateChange, result, event as SelfieCaptureViewModel)
    }

    fun applyState(
        binding: StateChange,
        result: ResultState,
        event: SelfieCaptureViewModel
    ) {
        // Nothing on this screen depends on the state.
    }

    private fun showIntentList() {
        // Counter parity picks which decode length is used for the extra's name; both branches
        // then read and forward the list the same way.
        val i = clickCounterA + 9
        clickCounterB = i % 128
        if (i % 2 == 0) {
            val key = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 62, key)
            // A null result skips openList, so the click has no further effect.
            val list = IntentExtras.getParcelableExtra(intent, (key[0] as String).intern()) as List<*>?
            if (list != null) {
                openList(list)
            }
        } else {
            val key = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 21, key)
            val list = IntentExtras.getParcelableExtra(intent, (key[0] as String).intern()) as List<*>?
            if (list != null) {
                openList(list)
            }
        }
        val i1 = clickCounterA + 111
        clickCounterB = i1 % 128
        if (i1 % 2 == 0) {
        }
    }

    private fun openList(list: List<*>) {
        // The navigator comes from ListNavigator.FACTORY and this activity via
        // ListNavigator.Factory.dispatch, and the cast throws if the result is not a
        // ListNavigator.
        val factory = ListNavigator.FACTORY
        WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(
                (ListNavigator.Factory.dispatch(
                    arrayOf<Any?>(factory, this),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ListNavigator).prepare(list)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    public override fun layoutResId(): Int {
        return layoutId
    }

    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED = 59

        /**
         * Each counter update stores (other counter + constant) % 128, so after the first step the
         * values stay within 0..127.
         */
        private var decryptCounterA: Int = 0
        private var decryptCounterB: Int = 1
        private var clickCounterA: Int = 0
        private var clickCounterB: Int = 1

        private val keyA: Char = '\u0188'
        private val keyB: Char = '\u19e2'
        private val keyC: Char = '\u8a25'
        private val keyD: Char = '\uef89'

        /**
         * Each round XORs keyC or keyA with this mask and keeps the low 16 bits by converting to
         * Char.
         */
        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()

        // Decodes an encoded string two characters at a time; the result goes to result[0].
        private fun decrypt(encoded: CharArray, length: Int, result: Array<Any?>) {
            // state.index is the read position; the loop ends only once advance moves it to or
            // past encoded.size.
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            val i1 = decryptCounterB + 27
            decryptCounterA = i1 % 128
            if (i1 % 2 != 0) {
            }
            while (state.index < encoded.size) {
                val i2 = decryptCounterA + 81
                decryptCounterB = i2 % 128
                if (i2 % 2 == 0) {
                }
                // Two characters are read per pass, so an odd-sized input reads past the end.
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round
                // two uses 17721 and round three uses -22782.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i5 = decryptCounterB + 43
                    decryptCounterA = i5 % 128
                    if (i5 % 2 != 0) {
                    }
                    val c = block[0 + 1]
                    val i6 = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val i7 = block[0].code ushr 5
                    // block[1] is rebuilt from block[0], and the new block[1] then rebuilds
                    // block[0], so both halves change in this order in every round.
                    block[1] = invokeRound(c.code, i6, i7, keyD.code)
                    val c1 = block[0]
                    val i8 = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val i9 = block[1].code ushr 5
                    block[0] = invokeRound(c1.code, i8, i9, keyB.code)
                    sum -= 40503
                    round++
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                advance(state)
                val i5 = decryptCounterA + 103
                decryptCounterB = i5 % 128
                if (i5 % 2 == 0) {
                }
            }
            // Only the first length characters become the string, so length must not exceed
            // decoded.size.
            val s = String(decoded, 0, length)
            val i2 = decryptCounterA + 77
            decryptCounterB = i2 % 128
            if (i2 % 2 == 0) {
            }
            result[0] = s
        }

        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is found by reflection once and cached under a fixed key, and later
                // calls reuse it.
                var method = ReflectionCache.methodCache.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, so callers see the invoked method's own exception instead of
                // the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(-1313859182)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    methodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                    // The method takes two Object parameters, and advance passes the same state
                    // for both.
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(s: Short, i: Int, i1: Int, result: Array<Any?>) {
            // The output length is i1*3+1, so zero gives a one-byte name.
            val length = i1 * 3 + 1
            var value = s * 4 + 72
            var pos = 3 - i * 3
            val source: ByteArray? = NAME_BYTES
            val out = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = pos + value
            } else {
                index = 0
            }
            // Each pass writes the value before checking for the last index, so a one-byte result
            // never reads source; otherwise each pass adds the next source byte.
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                val b = source!![pos]
                index++
                value += b
            }
        }
    }
}
