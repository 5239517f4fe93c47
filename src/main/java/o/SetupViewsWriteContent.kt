/*
 * Compose body of the add-money screen, run as a (scope, composer, change-flags) lambda. It lays
 * out spacers, then the source and destination card row with three cant-change toast callbacks. An
 * insufficient-funds note follows when an amount is entered but not covered, then the amount
 * details. All data comes from the view model that BaseFragment.invokeMember returns for the
 * fragment. The companion caches reflected methods and rebuilds strings at run time, one of them
 * the trace event name, while flagA and flagB are shared counters stepped modulo 128.
 */
package o

import common.BaseViewModel
import core.CardItem
import shared.StringResolver

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel

internal class SetupViewsWriteContent(
    private val screen: AddMoneyFragment,
    private val model: KiddoU14ParentAddMoneyModel
) : (ContentScope, Composer, Int) -> Unit {

    private companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val encodedBytesSeed: Int = 33
        @JvmField
        var decodeStateA: Int = 0
        @JvmField
        var decodeStateB: Int = 1
        @JvmField
        var seedLong: Long = -3662485867235467904L
        /**
         * Characters decodeString reads from, starting at the given offset.
         */
        @JvmField
        var charBuffer: CharArray = charArrayOf()
        /**
         * Counters that the methods below bump and reduce modulo 128, so each stays in 0..127.
         */
        @JvmField
        var flagA: Int = 1
        @JvmField
        var flagB: Int = 0

        // Returns the reflected method stored under the key, looking it up on first use
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The cache is keyed by int, so lookup runs only while no method is stored under the
            // key.
            var method = ClassResolver.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ClassResolver.methodCache.put(key, method)
            }
            return method as Method
        }

        // Moves the cursor on through the reflected step method
        private fun advance(cursor: IndexHolder) {
            cachedMethod(-583565890) {
                val type = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                // With flag -1 the derived zero is 0, so decodeBytes gets s = 0 and builds a
                // one-byte name without reading its byte table.
                val flag: Byte = -1
                val zero = (flag + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(flag, zero.toShort(), (zero + 1).toByte(), name)
                type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }.invoke(null, cursor, cursor)
        }

        /**
         * Builds a string of length characters: each charBuffer char becomes a long through one
         * reflected call, is mixed with its index, seedLong and key through another, then is
         * narrowed to a char. Reflective failures are rethrown as their underlying cause.
         */
        fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            try {
                val cursor = IndexHolder()
                val longs = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // decodeStateA and decodeStateB are stepped modulo 128 around each character.
                    val step = decodeStateB + 101
                    decodeStateA = step % 128
                    val position = cursor.index
                    // The parity of the step picks how the buffer is indexed
                    val encoded = if (step % 2 != 0) {
                        charBuffer[offset / cursor.index]
                    } else {
                        charBuffer[cursor.index + offset]
                    }
                    val toLong = cachedMethod(-1906896943) {
                        val type = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val flag: Byte = -1
                        val zero = (flag + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(flag, zero.toShort(), zero, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }
                    val value = toLong.invoke(null, encoded.code) as Long
                    val counter = cursor.index.toLong()
                    val mix = cachedMethod(-1618389283) {
                        (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    longs[position] = mix.invoke(null, value, counter, seedLong, key.code) as Long
                    // Only advance moves the cursor, so both loops rely on it to end.
                    advance(cursor)
                    val next = decodeStateA + 87
                    decodeStateB = next % 128
                }
                // The second pass keeps the low 16 bits of each long as a char.
                val chars = CharArray(longs.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = longs[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                result[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException, and rethrowing
                // the cause surfaces the original one.
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 2*s bytes. The first byte is b1*4+112, and each later
         * byte subtracts the next table entry, starting at index b+5. For example, s = -1 gives 3
         * bytes and reads 2 entries.
         */
        fun decodeBytes(b: Byte, s: Short, b1: Byte, result: Array<Any?>) {
            val length = 1 - s * 2
            var value = b1 * 4 + 112
            val localEncodedBytes: ByteArray? = encodedBytes
            var position = b + 4
            val te = ByteArray(length)
            var index = 0
            // Without a table, the start value becomes b+4-length instead.
            if (localEncodedBytes == null) {
                value = position + -length
            }
            while (true) {
                te[index] = value.toByte()
                index += 1
                position += 1
                // The check follows the write, so exactly length bytes are written and length-1
                // table entries are read.
                if (index == length) {
                    result[0] = String(te, Charsets.ISO_8859_1)
                    return
                }
                value += -localEncodedBytes!![position]
            }
        }
    }

    /**
     * Renders the screen body; i carries Compose change flags, and composer is threaded through
     * every child call.
     */
    fun show(e: ContentScope, composer: Composer, i: Int) {
        // Masking with 0x51 and comparing to 16 is the Compose test that no tracked argument
        // changed. Only then may the call skip, and skipToGroupEnd keeps the slot table consistent
        // when it does.
        if ((i and 0x51) == 16) {
            val first = flagB + 67
            flagA = first % 128
            val skipping = composer.skipping
            if (first % 2 == 0) throw NullPointerException()
            if (skipping) {
                val second = flagA + 61
                flagB = second % 128
                composer.skipToGroupEnd()
                if (second % 2 != 0) throw NullPointerException()
                return
            }
        }
        // Tracing brackets the body, and the event name is rebuilt by decodeString and interned.
        if (isTraceInProgress()) {
            val before = flagA + 41
            flagB = before % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(137, '\u0000', 0, traceName)
            traceEventStart(198051715, i, -1, (traceName[0] as String).intern())
            val after = flagB + 77
            flagA = after % 128
        }
        ComposeSpacing.addSpacer(composer, 0)
        // Each view-model read goes through BaseFragment.invokeMember with the fragment and its
        // identity hash, then casts to AddMoneyViewModel. The lookup is repeated for every read
        // rather than held in a local.
        val sourceCard = (BaseFragment.invokeMember(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as BaseViewModel as AddMoneyViewModel).sourceCard()
        val destinationCard = (BaseFragment.invokeMember(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as BaseViewModel as AddMoneyViewModel).destinationCard()
        // The three callbacks all show the same cant-change-card message and differ only in which
        // slot of CardTransferView they fill.
        val writeToast: () -> Unit = CantChangeWriteToast(screen)
        val composeToast: () -> Unit = CantChangeWriteToastOnCompose(screen)
        val readToast: () -> Unit = CantChangeReadToast(screen)
        val sourceStability = CardItem.stability
        val destinationStability = CardItem.stability
        // Passes both cards, the three callbacks and a transfer icon resource to the card row.
        CardTransferView.show(
            sourceCard,
            destinationCard,
            writeToast,
            composeToast,
            ro.fenbeto.pay.R.drawable.ic_transfer_right,
            readToast,
            composer,
            0,
            0
        )
        ComposeSpacing.addSpacer(composer, 0)
        // The replaceable group wraps the conditional note, so Compose can add or drop it as the
        // condition changes without shifting later slots.
        composer.startReplaceableGroup(218585087)
        // The error note appears only when an amount is filled and hasSufficientFunds is false, so
        // an empty amount shows nothing here.
        if ((BaseFragment.invokeMember(
                arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
            ) as BaseViewModel as AddMoneyViewModel).amountState().isFilled() as Boolean
        ) {
            if (!(BaseFragment.invokeMember(
                    arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
                ) as BaseViewModel as AddMoneyViewModel).amountState().hasSufficientFunds()
            ) {
                val before = flagA + 13
                flagB = before % 128
                InfoNoteView.show(
                    null,
                    ro.fenbeto.pay.R.drawable.ic_error,
                    StringResolver.getString(ro.fenbeto.pay.R.string.insufficient_funds_for_this_card),
                    composer,
                    0,
                    1
                )
                ComposeSpacing.addSpacer(composer, 0)
                val after = flagA + 91
                flagB = after % 128
            }
        }
        composer.endReplaceableGroup()
        // The amount reaches showDetails as its toString form.
        val issuer = (BaseFragment.invokeMember(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as BaseViewModel as AddMoneyViewModel).amount().toString()
        AddMoneyFragment.showDetails(
            screen,
            model,
            issuer,
            composer,
            KiddoU14ParentAddMoneyModel.`$stable` or 0x200
        )
        ComposeSpacing.addSpacer(composer, 0)
        // Closes the trace event opened above when tracing is active.
        if (isTraceInProgress()) {
            val before = flagB + 3
            flagA = before % 128
            traceEventEnd()
            if (before % 2 == 0) throw NullPointerException()
            val after = flagA + 125
            flagB = after % 128
        }
    }

    /**
     * Lambda entry point that forwards to show, stepping the shared counters before and after.
     */
    override fun invoke(e: ContentScope, composer: Composer, c: Int) {
        val before = flagB + 91
        flagA = before % 128
        show(e, composer, c)
        val after = flagB + 9
        flagA = after % 128
        if (after % 2 == 0) throw NullPointerException()
    }
}
