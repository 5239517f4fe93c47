/*
 * Composes the pick-card action button of the top-up screen and wires its click. invoke forwards
 * to read, which looks up the selected card in the component's KiddoTopUpState by the
 * CardSelection's index, derives an Enabled or Disabled style from it, and renders the button with
 * a CardClickHandler sharing the same card Ref, so a later tap acts on the card chosen in that
 * composition. The companion counters are static and shared by every instance, and decryptString
 * produces the trace section name.
 */
package o

import shared.StringResolver

import shared.IndexHolder

import domain.CardSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

internal class PickCardButtonContent(
    private val component: RestrictedDocumentSelectionHostComponent,
    private val observer: CardSelection,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
) : ContentFunction<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {
    override fun invoke(
        p1: SnapshotContextElementKt,
        p2: Boolean,
        p3: Composer,
        p4: Int
    ) {
        // Each counter update keeps the value in 0..127 through % 128; for example lastIndexB = 1
        // gives counter 38 and lastIndexA 38.
        var counter = lastIndexB + 37
        lastIndexA = counter % 128
        read(p1, p3, p4)
        counter = lastIndexB + 47
        lastIndexA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun read(kt: SnapshotContextElementKt, composer: Composer, i: Int) {
        // Masking with 0x281 keeps bits 0, 7 and 9, and the result equals 128 only when bit 7 is
        // set and the other two are clear: i = 128 passes, i = 129 or 640 does not; only then, and
        // if the composer reports skipping, is the group skipped.
        if ((i and 0x281) == 128) {
            val counter = lastIndexB + 11
            lastIndexA = counter % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // The section name is built from 118 entries of encodedChars starting at offset 0 and
            // interned before use.
            decryptString(118, '\u0000', 0, name)
            traceEventStart(-1217705715, i, -1, (name[0] as String).intern())
        }
        // A fresh Ref is created on each composition; it stays null unless the cards list has
        // entries, and the click handler built below captures this same Ref.
        val card = Ref.ObjectRef<MatrixHCECard?>()
        if (!(BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(component),
                -1157186570,
                1157186579,
                System.identityHashCode(component)
            ) as KiddoTopUpState).cards().isEmpty()
        ) {
            // Precondition: observer.selectedIndex() must lie within the cards list; the emptiness
            // check above does not cover an index past the end, which throws
            // IndexOutOfBoundsException.
            card.element = (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(component),
                -1157186570,
                1157186579,
                System.identityHashCode(component)
            ) as KiddoTopUpState).cards().get(observer.selectedIndex())
            val counter = lastIndexA + 101
            lastIndexB = counter % 128
        }

        val text = StringResolver.resolve(ro.fenbeto.pay.R.string.pick_card_button)
        val modifier = PaddingModifiers.padding(UiModifier.NONE as UiModifier, Dimensions.dp(20.0f))
        val selected = card.element
        // With no card the button is always Disabled; with a card, the outcome depends on
        // SHA1SHA1Mac.isTopUpAllowed and on the counter branch below.
        val style: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule = if (selected != null) {
            val counter = lastIndexB + 63
            lastIndexA = counter % 128
            // The counter's parity picks between the two mappings below.
            if (counter % 2 != 0) {
                if (!SHA1SHA1Mac.isTopUpAllowed(selected)) _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.Enabled.instance
                else _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.Disabled.instance
            } else {
                if (SHA1SHA1Mac.isTopUpAllowed(selected)) _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.Enabled.instance
                else _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.Disabled.instance
            }
        } else {
            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.Disabled.instance
        }
        // A new CardClickHandler is built per composition, so the click reads the Ref from this
        // pass.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.actionButton(
            text,
            modifier,
            style,
            CardClickHandler(
                component = component,
                module = module,
                card = card
            ),
            composer,
            48,
            0
        )
        if (isTraceInProgress()) {
            val counter = lastIndexB + 17
            lastIndexA = counter % 128
            traceEventEnd()
        }
    }

    /**
     * Shared static state: encodedChars and encodedBytes feed the two decoders, seedLong enters
     * every decoded character, and the index counters are kept below 128.
     */
    companion object {
        private var tempIndex: Int = 0
        private var encodedChars: CharArray = charArrayOf()
        private var stateIndex: Int = 1
        private var encodedBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 87
        private var seedLong: Long = 3503427107375766972
        private var lastIndexA: Int = 0
        private var lastIndexB: Int = 1

        // Decodes a string from encodedChars through reflectively resolved helpers.
        @JvmStatic
        private fun decryptString(i: Int, c: Char, i1: Int, os: Array<Any?>) {
            // cursor is an IndexHolder whose index drives both passes; ls collects one long per
            // output character, so the result has exactly i characters.
            val cursor = IndexHolder()
            val ls = LongArray(i)
            cursor.index = 0
            var counter = stateIndex + 121
            tempIndex = counter % 128
            while (cursor.index < i) {
                val idx = cursor.index
                val c1 = encodedChars[cursor.index + i1]
                val longValue = try {
                    // Each reflective Method is looked up once and cached in
                    // ReflectionRegistry.methodCache under a fixed int key; later calls reuse it.
                    var method = ReflectionRegistry.methodCache.get(-1906896943)
                    if (method == null) {
                        val c2 = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, name)
                        method = c2.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying exception, or the wrapper itself when there is
                    // no cause.
                    throw e.cause ?: e
                }
                val l = cursor.index.toLong()
                val l1 = seedLong
                val longValue1 = try {
                    var method = ReflectionRegistry.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, longValue, l, l1, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[idx] = longValue1
                // The loop has no increment of its own: it ends only if this helper, given cursor
                // twice, moves cursor.index forward.
                try {
                    var method = ReflectionRegistry.methodCache.get(-583565890)
                    if (method == null) {
                        val c2 = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 1, 0, name)
                        method = c2.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to a char through toInt().toChar(), keeping the
            // low 16 bits; for example 0x10041L becomes the char with code 0x41.
            val cs = CharArray(ls.size)
            cursor.index = 0
            while (cursor.index < i) {
                counter = stateIndex + 99
                tempIndex = counter % 128
                cs[cursor.index] = ls[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionRegistry.methodCache.get(-583565890)
                    if (method == null) {
                        val c2 = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 1, 0, name)
                        method = c2.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counter = tempIndex + 49
                stateIndex = counter % 128
            }
            // The string is returned through os[0] because the function itself returns Unit.
            os[0] = String(cs)
        }

        // Builds a short method name from encodedBytes.
        @JvmStatic
        private fun buildKeyString(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            // The first output byte is s1 * 4 + 112 and the output length is s * 2 + 1; with s = 0
            // the loop writes one byte and returns before reading encodedBytes.
            var idx = s1.toInt() * 4 + 112
            val bs = encodedBytes

            val i1 = s.toInt() * 2 + 1
            var i = 3 - s2.toInt() * 4
            val bs1 = ByteArray(i1)
            val i2 = i1 - 1
            var idx1 = 0
            if (bs == null) {
                idx += i
            }
            while (true) {
                bs1[idx1] = idx.toByte()
                i++
                if (idx1 == i2) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus encodedBytes[i], starting from index
                // 4 - s2 * 4 after the increment above, so the table holds differences between
                // consecutive output bytes.
                val b = bs[i]
                idx1++
                idx += b
            }
        }
    }
}
