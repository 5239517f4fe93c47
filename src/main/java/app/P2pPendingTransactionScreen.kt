/*
 * Shows a pending peer-to-peer transaction screen in which the close icon, the back press and the
 * bottom button each start a device authentication, and then turns the result into navigation.
 * authenticate puts a boolean into the request extras and launches through launcher, which Content
 * creates, so Content must run before any authenticate call. The launcher callback reads the
 * result and forwards a Navigate update as an action. handleUpdate passes every update to the base
 * class and then navigates on Navigate updates. String keys come from two char ciphers whose inner
 * steps are static methods found by reflection through invokeHidden and cached by an integer key.
 */
package app

import o.ButtonStyle
import androidx.activity.compose.BackHandler
import support.ResultContracts
import o.ScreenScaffold
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import java.lang.reflect.Method
import ro.fenbeto.pay.R

public class P2pPendingTransactionScreen : BaseScreen<P2pPendingContract.Update, P2pPendingContract.Action>() {
    /**
     * Content assigns this on every composition. Reading it before Content has run throws
     * UninitializedPropertyAccessException, which is why authenticate depends on Content having
     * composed.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    public override fun screenType(): ScreenType = ScreenType.P2P

    public override suspend fun handleUpdate(update: P2pPendingContract.Update) {
        // The base class sees each update first, Navigate ones included, before this screen
        // navigates.
        super.handleUpdate(update)
        if (update is P2pPendingContract.Update.Navigate) {
            navigate(update)
        }
    }

    @Composable
    public override fun Content() {
        // This is null when the composition context is not an Activity, and Exit then carries
        // null.
        val activity = ScreenLocals.context().current as? Activity
        launcher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val extras = result.data?.extras
                // Only an OK result whose extras hold true under the decoded key takes the
                // dismiss-or-exit branch. A missing key reads as false.
                if (extras != null && extras.getBoolean(ResultExtraKey.decode(66, 17, charArrayOf()).intern())) {
                    // Resolves the screen state through the hidden call table.
                    val state = BaseScreen.dispatch(
                        arrayOf<Any?>(this), -1157186570, 1157186579, System.identityHashCode(this)
                    ) as P2pPendingState
                    // The screen state chooses between dismissing in place and exiting with the
                    // activity.
                    if (state.isDismissible()) {
                        onAction(P2pPendingContract.Action.Forward(P2pPendingContract.Update.Navigate.Dismiss))
                        // Each early return keeps the Return fallback and its Exit callback from
                        // also running.
                        return@rememberResultLauncher
                    }
                    onAction(P2pPendingContract.Action.Forward(P2pPendingContract.Update.Navigate.Exit(activity)))
                    return@rememberResultLauncher
                }
            }
            // This is reached on a non-OK result code, on null data or extras, or on a false flag.
            // Return is forwarded, and then a callback fetched by dispatch is given
            // Exit(activity).
            onAction(P2pPendingContract.Action.Forward(P2pPendingContract.Update.Navigate.Return))
            // Resolves a navigation callback through the hidden call table.
            @Suppress("UNCHECKED_CAST")
            (BaseScreen.dispatch(
                arrayOf<Any?>(this), 1598841046, -1598841035, System.identityHashCode(this)
            ) as (Any?) -> Any?).invoke(P2pPendingContract.Update.Navigate.Exit(activity))
        }
        // System back behaves like the close icon: both authenticate with closeRequested true,
        // while the bottom button's lambda passes false.
        BackHandler(onBack = { authenticate(true) })
        ScreenScaffold(
            navigationIcon = {
                ToolbarIconButton(onClick = { authenticate(true) }, iconRes = R.drawable.ic_close)
            },
            backgroundColor = AppColors.background,
            bottomBar = { _ ->
                val modifier = UiModifier.withPadding(Dimension(20.0F))
                val text = textResource(R.string.p2p_pending_transaction_button)
                AppButton(text, modifier, ButtonStyle.Primary, { authenticate(false) })
            }
        )
    }

    private fun authenticate(closeRequested: Boolean) {
        val resultLauncher = launcher
        val title = resourceString(R.string.authentication_required)
        val description = resourceString(R.string.device_unlock_required_desc)
        // The flag travels in the request extras under a key produced by decryptKey.
        val extras = createBundle(Pair(decryptKey(charArrayOf(), 17).intern(), closeRequested))
        // This uses the launcher from the latest Content composition, so the result arrives in the
        // callback registered there.
        BaseScreen.launchAuthentication(this, title, description, true, 0, resultLauncher, extras, 72)
    }

    private companion object {
        // Key parts of the string cipher.
        const val KEY_0 = '\u3ed5'
        const val KEY_1 = '\udc92'
        const val KEY_2 = '\u0a76'
        const val KEY_3 = '\uff94'
        /**
         * Only the low 16 bits matter, because each round xors a key char with this Long and then
         * truncates through toInt and toChar.
         */
        const val KEY_MASK = -0x41e128acb50fccf8L

        val methodNameData = byteArrayOf()

        // Block cipher over pairs of chars, 16 rounds per block; the round steps live in dynamically loaded code.
        fun decryptKey(data: CharArray, length: Int): String {
            val state = CipherPosition()
            val out = CharArray(data.size)
            state.position = 0
            val block = CharArray(2)
            // Each pass consumes two chars, so data needs an even size; with an odd size, position
            // + 1 runs out of bounds on the last pass.
            while (state.position < data.size) {
                block[0] = data[state.position]
                block[1] = data[state.position + 1]
                // sum starts at 58224 and drops by 40503 each round, going negative as an Int:
                // round one uses 58224, round two 17721 and round three -22782.
                var sum = 58224
                repeat(16) {
                    val second = block[1]
                    // The first half is mixed with sum and with itself shifted left by four plus a
                    // key char. The hidden call combines this with the right shift and the old
                    // second half to give the new second half.
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = invokeHidden(
                        1430812162, '\u0011', 0, 8, { "" },
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        arrayOf<Any?>(second.code, firstMix, firstShift, KEY_1.code)
                    ) as Char
                    val first = block[0]
                    // This uses the freshly updated second half, so the two halves must be updated
                    // in this order.
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = invokeHidden(
                        1430812162, '\u0011', 0, 8, { "" },
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java),
                        arrayOf<Any?>(first.code, secondMix, secondShift, KEY_3.code)
                    ) as Char
                    sum -= 40503
                }
                // The output is written at the same position the block was read from, so out keeps
                // the layout of data.
                out[state.position] = block[0]
                out[state.position + 1] = block[1]
                // Advances the block position.
                invokeHidden(
                    -1313859182, '\u0000', 456, 37, { methodName(0, 0, -1) },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
            }
            // Only the first length chars are returned, so length must not exceed data.size.
            return String(out, 0, length)
        }

        // Rebuilds a method name of the dynamically loaded code.
        fun methodName(count: Int, base: Int, start: Int): String {
            // With count 0, as in the shown call, length is 1 and the loop returns after writing
            // only the start value 72 - base * 2, so no source byte is read.
            var value = 72 - base * 2
            var index = start + 4
            val source = methodNameData
            val length = count * 3 + 1
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // index is increased before the read, so the first byte added comes from start +
                // 5.
                index++
                value += source[index]
                position = next
            }
        }
    }
}

// Decodes the key of the authentication result extra.
private object ResultExtraKey {
    private val methodNameData = byteArrayOf()
    private val table = charArrayOf()
    private const val TABLE_KEY = '\u54b0'

    // Substitution over pairs of chars in a square table of side key.
    fun decode(shift: Byte, length: Int, data: CharArray): String {
        // state holds the current pair together with its row and column fields, which the hidden
        // calls read and write.
        val state = PairCipherState()
        val alphabet = CharArray(table.size)
        for (index in table.indices) {
            // The table and its key side both pass through translate before use.
            alphabet[index] = translate(table[index])
        }
        val key = translate(TABLE_KEY).code
        val out = CharArray(length)
        var count = length
        // An odd final char is only shifted down by shift, which leaves an even count for the pair
        // loop. That char still receives the final xor.
        if (count % 2 != 0) {
            count--
            out[count] = (data[count].code - shift).toChar()
        }
        if (count > 1) {
            state.position = 0
            while (state.position < count) {
                state.first = data[state.position]
                state.second = data[state.position + 1]
                // A pair of identical chars skips the table and is only shifted down.
                if (state.first == state.second) {
                    out[state.position] = (state.first.code - shift).toChar()
                    out[state.position + 1] = (state.second.code - shift).toChar()
                } else {
                    // The column this call returns is compared with state.secondColumn to pick one
                    // of the three cases.
                    val column = invokeHidden(
                        -40273166, '\ue776', 1352, 16, { methodName(0, 0, 0x35) },
                        arrayOf<Class<*>>(
                            Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                            Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                            Any::class.java, Int::class.java, Any::class.java
                        ),
                        arrayOf<Any?>(state, state, key, state, state, key, state, state, key, state, state, key, state)
                    ) as Int
                    if (column == state.secondColumn) {
                        val firstIndex = invokeHidden(
                            2034981593, '\u0000', 147, 14, { methodName(0, 0, 0x33) },
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            arrayOf<Any?>(state, state, key, key, state, state, key, key, state, key, state)
                        ) as Int
                        // The second char keeps its own row and column in this case; only the
                        // first index comes from the hidden call.
                        val secondIndex = state.secondRow * key + state.secondColumn
                        out[state.position] = alphabet[firstIndex]
                        out[state.position + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Each column moves one step left with wraparound. Adding key - 1 keeps
                        // the value non-negative, so with key 5, column 0 becomes 4 and column 3
                        // becomes 2.
                        state.firstColumn = (state.firstColumn + key - 1) % key
                        state.secondColumn = (state.secondColumn + key - 1) % key
                        val firstIndex = state.firstRow * key + state.firstColumn
                        val secondIndex = state.secondRow * key + state.secondColumn
                        out[state.position] = alphabet[firstIndex]
                        out[state.position + 1] = alphabet[secondIndex]
                    } else {
                        // The columns are swapped across the two rows: rows 1 and 3 with columns 2
                        // and 4 under key 5 give indexes 9 and 17.
                        val firstIndex = state.firstRow * key + state.secondColumn
                        val secondIndex = state.secondRow * key + state.firstColumn
                        out[state.position] = alphabet[firstIndex]
                        out[state.position + 1] = alphabet[secondIndex]
                    }
                }
                // The position moves by two here, after every case including equal chars.
                state.position += 2
            }
        }
        for (index in out.indices) {
            // Every output char, the odd tail included, is xored with 0x359a before the string is
            // built.
            out[index] = (out[index].code xor 0x359a).toChar()
        }
        return String(out)
    }

    private fun translate(value: Char): Char =
        invokeHidden(
            592732776, '\ud32b', 419, 37, { methodName(0, 0, 0) },
            arrayOf<Class<*>>(Int::class.java),
            arrayOf<Any?>(value.code)
        ) as Char

    // Rebuilds a method name of the dynamically loaded code.
    private fun methodName(count: Int, start: Int, base: Int): String {
        // With count 0, as in every shown call, length is 1, so only the start value 118 - base is
        // written and no source byte is read.
        val length = 1 - count * 2
        val source = methodNameData
        var index = start * 2 + 4
        var value = 118 - base
        var position = -1
        val out = ByteArray(length)
        val last = length - 1
        while (true) {
            position++
            out[position] = value.toByte()
            if (position == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += -source[index]
            index++
        }
    }
}

// Calls a static method of dynamically loaded code, resolving it once and caching it under key.
private fun invokeHidden(
    key: Int,
    classId: Char,
    offset: Int,
    length: Int,
    name: () -> String,
    parameterTypes: Array<Class<*>>,
    args: Array<Any?>
): Any? {
    try {
        // The name lambda runs only on a cache miss, so after a hit the class is not loaded again.
        var method = DynamicMethods.cache.get(key)
        if (method == null) {
            method = (DynamicMethods.loadClass(classId, offset, length) as Class<*>).getMethod(name(), *parameterTypes)
            DynamicMethods.cache.put(key, method)
        }
        // The null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps a failure of the target in an exception whose cause is the original.
        // Unwrapping it lets callers see the target's own exception, while failures with no cause
        // pass through unchanged.
        throw e.cause ?: e
    }
}
