/*
 * Composable content lambda that lays out a padded column holding one button, whose label comes
 * from a string resource and whose style depends on isPrimary. invoke unpacks its four untyped
 * arguments and passes the composer and change flags to read. read emits the column node and sets
 * its measure policy, composition locals and key hash, then calls the button composable with a
 * click lambda built from module and ecvko. When tracing is active, read brackets this work with
 * traceEventStart and traceEventEnd, taking the trace label from decode, which builds strings at
 * run time from the companion's tables and from helper methods found by reflection and cached in
 * MethodCache.methods under fixed integer keys. The domain and cursor counters in the companion
 * are mutable state shared by all instances and are stepped modulo 128 on many paths.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

/**
 * isPrimary chooses which button style object is handed to the button composable, while module and
 * ecvko are only forwarded to BeneficiaryButtonClickLambda.
 */
@OptIn(ComposeCompilerApi::class, InternalComposeApi::class)
@Suppress("UNCHECKED_CAST", "RedundantCast", "USELESS_CAST")
internal class ReadComposeLambda(
    private val isPrimary: Boolean,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val ecvko: KeyAgreementSpiECVKO256
) : Lambda<Any?>(4),
    QuadFunction {

    /**
     * The casts require o1 to be a SnapshotContextElementKt, o3 a Composer and o4 a Number; any
     * other argument type throws ClassCastException before read runs.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any {
        // Steps the shared counters modulo 128; for example, domainB = 1 gives entry 10, so
        // domainA becomes 10.
        val entry = domainB + 9
        domainA = entry % 128
        val scope = o1 as SnapshotContextElementKt
        val state = o2 as Boolean
        // Only the int value of o4 is kept, so a wider number has its change mask truncated by
        // toInt.
        read(scope, o3 as Composer, (o4 as Number).toInt())
        val unit = Unit
        val exit = domainA + 11
        domainB = exit % 128
        return unit
    }

    fun read(`$this$AnimatedVisibility`: SnapshotContextElementKt, `$composer`: Composer, `$changed`: Int) {
        val entry = domainA + 105
        domainB = entry % 128
        // 0x281 covers bits 0, 7 and 9, and a result of 128 means that only bit 7 is set among
        // them; for example, $changed = 0x80 passes, while 0x81 or 0x280 does not, and those go on
        // to full composition.
        if ((`$changed` and 0x281) == 128) {
            // Skipping leaves the earlier output in place and returns before any group is started,
            // so no matching end calls are owed.
            if (`$composer`.skipping) {
                val skip = domainA + 61
                domainB = skip % 128
                if (skip % 2 == 0) {
                    `$composer`.skipToGroupEnd()
                    throw NullPointerException()
                }
                `$composer`.skipToGroupEnd()
                return
            }
        }
        // The trace label is only built while a trace is being recorded; decode writes it into
        // info[0], and it is interned before use.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decode(-1995320941, (-112).toByte(), 1558135150, (-10).toShort(), 298268036, info)
            traceEventStart(660630788, `$changed`, -1, (info[0] as String).intern())
        }
        // Column modifier with 20 dp of padding on every side, passed through
        // ModifierExtensions.write before it is materialized.
        val columnModifier = ModifierExtensions.write(
            ModifierPadding.all(
                UiModifier.Companion as UiModifier,
                DpValue.of(20.0f)
            )
        )

        // Opens the outer replaceable group; the end calls at the bottom of read close the groups
        // in reverse order: 2058660585 first, then the node, then -1323940314, then this one.
        `$composer`.startReplaceableGroup(-483455358)
        // The measure policy combines the vertical arrangement with the horizontal alignment, with
        // change flags 0.
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.verticalArrangement(),
            CredentialProviderCreatePasswordController.read.horizontalAlignment(),
            `$composer`,
            0
        )
        `$composer`.startReplaceableGroup(-1323940314)

        // Key hash of the current composition position; it is compared with the remembered value
        // below to decide whether the node's key hash must be applied again.
        val `$this$materializerOf$iv` = CompositionHelpers.currentKeyHash(`$composer`)
        // These composition locals are captured here and set on the node by the second
        // NodeUpdater.set call.
        val `$this$materializerOf$iv$iv` = `$composer`.currentCompositionLocalMap

        val factory = UiNode.Companion.factory()

        val `$this$materializerOf$iv$iv$iv` = LayoutMaterializer.materializerOf(columnModifier)

        // A composer whose applier is not an Applier reaches invalidApplier before any node is
        // started.
        if (`$composer`.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        `$composer`.startReusableNode()

        // On first insertion a new node is built from factory; on recomposition the existing node
        // is reused instead, so exactly one of createNode and useNode runs.
        if (`$composer`.inserting) {
            `$composer`.createNode(factory)
            val created = domainA + 111
            domainB = created % 128
        } else {
            `$composer`.useNode()
        }

        // The node updates go through composer1, and each set call pairs a value with the matching
        // setter from UiNode.Companion.
        val composer1: Composer = NodeUpdater.write(`$composer`)

        NodeUpdater.set(
            composer1,
            measurePolicy,
            UiNode.Companion.read()
        )
        NodeUpdater.set(
            composer1, `$this$materializerOf$iv$iv`,
            UiNode.Companion.setLocals()
        )
        val keyHashSetter: Function2<*, *, Unit?> =
            UiNode.Companion.setKeyHash()

        // The key hash is applied on insertion and whenever it differs from the remembered one;
        // for example, a remembered 7 and a current 9 trigger both the update and the apply, while
        // equal values skip both calls.
        if (composer1.inserting || composer1.rememberedValue() != `$this$materializerOf$iv`) {
            composer1.updateRememberedValue(`$this$materializerOf$iv`)
            composer1.apply(`$this$materializerOf$iv`, keyHashSetter as Function2<Any, Any, Unit>)
        }

        // Runs the column modifier's materializer against a skippable-update wrapper of the
        // composer, with change flags 0.
        `$this$materializerOf$iv$iv$iv`.invoke(
            SkippableUpdate.read(
                SkippableUpdate.write(
                    `$composer`
                )
            ), `$composer`, 0
        )

        `$composer`.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt

        // Modifier with 10 dp in the second side slot and 0 in the other three; the trailing 13 is
        // passed to ModifierPadding.sides unchanged.
        val isActive = ModifierPadding.sides(
            UiModifier.Companion as UiModifier,
            0.0f,
            DpValue.of(10.0f),
            0.0f,
            0.0f,
            13
        )

        val title = StringResources.stringResource(
            ro.fenbeto.pay.R.string.account_add_beneficiary_button_title,
            `$composer`, 0
        )

        // isPrimary true takes read.read, and false takes the IconCompatParcelizer variant after
        // stepping domainA from domainB.
        val knetAddBeneficiaryButtonAction: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule =
            if (isPrimary) {
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            } else {
                val fallback = domainB + 1
                domainA = fallback % 128
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            }

        // Emits the button with the resource label, the padded modifier, the chosen style and a
        // fresh click lambda holding module and ecvko, with flags 48 and 0.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            title, isActive, knetAddBeneficiaryButtonAction,
            BeneficiaryButtonClickLambda(module, ecvko), `$composer`, 48, 0
        )

        // These end calls must mirror the start calls exactly; a missing or extra call leaves the
        // composer's groups unbalanced.
        `$composer`.endReplaceableGroup()
        `$composer`.endNode()
        `$composer`.endReplaceableGroup()

        `$composer`.endReplaceableGroup()

        // The trace is only ended when one was recorded at the start, so the start and end events
        // stay paired.
        if (isTraceInProgress()) {
            val traced = domainB + 61
            domainA = traced % 128
            if (traced % 2 != 0) {
                traceEventEnd()
                // this branch always fails with a division by zero
                throw ArithmeticException("/ by zero")
            } else {
                traceEventEnd()
            }
        }

    }


    /**
     * Shared by every instance: the counters stepped modulo 128, the masked seeds passed to
     * decode, and the byte and short tables that decode reads from.
     */
    companion object {
        /**
         * initKt reads name bytes from this array, and decode also uses its size as a seed when
         * looking up a helper.
         */
        private val encodedBytes = (ByteArray(0))
        private const val KEY_SEED = 157
        /**
         * Table entries and the stored keys are combined with XOR_KEY before use and then narrowed
         * to a byte, short or int.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private var cursorA = 0
        private var cursorB = 1
        private var domainA = 0
        private var domainB = 1
        /**
         * offsetKey and lengthKey are xored with XOR_KEY when they are used as offsets or addends;
         * lengthKey and charKey are also passed unchanged to the reflected helpers.
         */
        private var offsetKey = 1451135436
        private var lengthKey = 459727964
        private var charKey = -2085617279
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = ByteArray(0)

        /**
         * Writes a string into result[0]. A reflected two-int helper first yields the length; if
         * it returns -1, the length is read from byteTable or shortTable instead. For a positive
         * length, a four-argument helper places the first char in dg and strBuf. Each further char
         * is the previous one plus a table entry, read backwards from dg.index, adjusted by addend
         * and xored with xorByte. A length of zero or less leaves only the empty builder.
         */
        private fun decode(
            mixSeed: Int,
            xorByte: Byte,
            offset: Int,
            addend: Short,
            lengthSeed: Int,
            result: Array<Any?>
        ) {

            val dg = DecodeState()
            val strBuf = StringBuilder()

            val liveCursor = lengthKey

            // Each helper is looked up by a name from initKt on a class from
            // MethodCache.loadClass, then cached under its key, so the lookup runs only once per
            // key.
            var value: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = liveCursor
                args[0] = lengthSeed
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    initKt(first, second, second.toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // its cause surfaces the helper's own exception instead.
                throw t.cause ?: t
            }

            // missing is 1 only when the helper reported -1, and it is later added to dg.index,
            // moving the starting entry up by one.
            val missing = if (value == -1) 1 else 0
            if (missing != 0) {
                val step = cursorB + 67
                cursorA = step % 128
                val current = byteTable
                if (step % 2 != 0) {
                    // this branch always fails with a division by zero
                    throw ArithmeticException("/ by zero")
                }
                // Builds a helper-transformed copy of byteTable; the branch below only checks
                // whether this copy is null, and the length itself is read from the raw table.
                var table: ByteArray? = current
                if (current != null) {
                    val length = current.size
                    val bs = ByteArray(length)
                    var pos = 0
                    while (pos < length) {
                        val loopStep = cursorA + 79
                        cursorB = loopStep % 128
                        val raw = current[pos]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (KEY_SEED and 3).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                initKt(first, second, second.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        bs[pos] = decodedByte
                        if (loopStep % 2 == 0) {
                            // this branch always fails with a division by zero
                            throw ArithmeticException("/ by zero")
                        }
                        pos++
                    }
                    table = bs
                }
                // With a byte table, the length is the byte at the helper-computed index, unmasked
                // with XOR_KEY, plus the unmasked lengthKey, narrowed to a byte; otherwise the
                // same is done with the shortTable entry at unmasked offsetKey plus offset.
                if (table != null) {
                    val raw = byteTable
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = 0.toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            initKt(first, second, second.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    value = ((raw!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    value = ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (value > 0) {
                // Start index for the backward walk, the unmasked offsetKey plus offset + value -
                // 2 plus missing; for example, an unmasked key of 0, offset 5, value 4 and missing
                // 0 give 7, and chars two to four then read entries 7, 6 and 5.
                dg.index = missing + ((offsetKey.toLong() xor XOR_KEY).toInt() + (offset + value - 2))

                // The four-argument helper receives dg, mixSeed, charKey and strBuf, sets dg.write
                // to the first char and returns the builder that the char is appended to.
                val out = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = strBuf
                    args[2] = charKey
                    args[1] = mixSeed
                    args[0] = dg
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = encodedBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        initKt(first, second, second.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                (out as StringBuilder).append(dg.write)
                dg.read = dg.write

                // A second unmasked copy of byteTable; only whether it is null is used, and that
                // decides between byte and short entries below.
                val source = byteTable
                val decoded: ByteArray?
                if (source != null) {
                    val length = source.size
                    val bs = ByteArray(length)
                    var pos = 0
                    while (pos < length) {
                        val loopStep = cursorB + 107
                        cursorA = loopStep % 128
                        if (loopStep % 2 != 0) {
                            bs[pos] = (source[pos].toLong() and XOR_KEY).toInt().toByte()
                            pos = pos shr 1
                            continue
                        }
                        bs[pos] = (source[pos].toLong() xor XOR_KEY).toInt().toByte()
                        pos++
                    }
                    decoded = bs
                } else {
                    decoded = source
                }
                val useBytes: Int
                if (decoded != null) {
                    useBytes = 1
                    val flagStep = cursorB + 89
                    cursorA = flagStep % 128
                } else {
                    useBytes = 0
                }

                // counter starts at 1 because the first char is already in strBuf, so the loop
                // adds value - 1 more chars.
                dg.counter = 1
                while (dg.counter < value) {
                    if (useBytes != 0) {
                        // Each char is the previous char's code plus the transformed entry, so
                        // each char depends on all the chars before it; for example, a transformed
                        // entry of 3 after 'a' (97) gives 'd' (100).
                        dg.write = ((((byteTable!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + addend)
                            .toByte().toInt() xor xorByte.toInt()) + dg.read.code).toChar()
                    } else {
                        dg.write = ((((shortTable!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + addend)
                            .toShort().toInt() xor xorByte.toInt()) + dg.read.code).toChar()
                    }
                    strBuf.append(dg.write)
                    dg.read = dg.write
                    dg.counter++
                    val nextStep = cursorA + 121
                    cursorB = nextStep % 128
                }
            }

            // result[0] is set on every path that returns normally and holds only the chars
            // appended above.
            result[0] = strBuf.toString()

        }

        /**
         * Builds a name string of length 1 - sizeSeed * 3. The first byte is valueSeed * 2 + 102,
         * and each further byte subtracts the next entry of encodedBytes, reading upward from
         * index 4 - indexSeed * 4. A sizeSeed of 0 gives a single char without reading
         * encodedBytes, while any positive sizeSeed gives a negative size that ByteArray rejects.
         */
        private fun initKt(
            valueSeed: Byte,
            indexSeed: Byte,
            sizeSeed: Short,
            result: Array<Any?>
        ) {
            var index = 3 - indexSeed * 4
            val size = 1 - sizeSeed * 3
            var value = valueSeed * 2 + 102
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                // index advances before each read, so the seed supplies the first byte and the
                // table only supplies the differences that produce the bytes after it.
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source[index]
                pos++
                value += -next
            }
        }
    }
}
