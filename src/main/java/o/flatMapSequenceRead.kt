/*
 * Composes one UI block: a layout node whose modifier, measured content and child slot are set up
 * here, with a button inside it whose label comes from a string resource and whose style and click
 * action depend on `sequence` and `module`. `invoke` passes its arguments to
 * `IconCompatParcelizer`, which either skips the whole body when the composer allows it or opens
 * its groups and node and closes them in reverse order. The companion holds static counters that
 * are rewritten at each branch. It also holds helpers that build the trace label by reading an
 * index array backwards through an alphabet, with the alphabet and shift coming from methods
 * called by reflection.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Four-argument composable lambda; the `Boolean` argument of `invoke` is never read. `sequence`
 * decides the button style, and `sequence` and `module` together build the click callback.
 */
internal class flatMapSequenceRead(
    private val sequence: flatMapSequence,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
) : kotlin.jvm.internal.Lambda<Unit>(4),
    parseSydeVioWarning<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {
    private companion object {
        private val cipherBytes = byteArrayOf()
        private const val keyLength = 45

        // Branch counters: as long as seedA stays even and seedB odd, the throwing paths are never taken.
        private var tokenIndex = 0
        private var tokenBase = 1
        private var seedA = 0
        private var seedB = 1
        /**
         * Source alphabet; `decodeString` passes each of its chars through `unmaskChar` before
         * using it.
         */
        private var seedC: CharArray? = charArrayOf()
        /**
         * Only used as the argument to `keyShift`, so it fixes the shift subtracted from every
         * decoded char.
         */
        private var seedD = -1975575400
        /**
         * Together with `seedF`, selects which input `decodeString` reads: `seedF` picks the
         * bytes, otherwise `seedE` picks the chars, and otherwise the int table is used.
         */
        private var seedE = true
        private var seedF = true

        /**
         * Reads the chosen input from its last element to its first, so the output is reversed.
         * Each element, with `offset` added for bytes and subtracted for chars or ints, indexes
         * the alphabet, and that char minus `shift` is written. Example: bytes [2, 5] with offset
         * 1 give out[0] = alphabet[6] - shift and out[1] = alphabet[3] - shift. The selected input
         * must be non-null or `!!` throws.
         */
        private fun decodeString(table: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = seedC
            val alphabet: CharArray?
            if (source != null) {
                alphabet = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    // `tokenBase` stays 1 in this code, so `step` is 10 and even, and `index`
                    // simply advances by one.
                    val step = tokenBase + 9
                    tokenIndex = step % 128
                    alphabet[index] = unmaskChar(source[index])
                    if (step % 2 != 0) {
                        index %= 0
                        continue
                    }
                    index++
                }
            } else {
                // A null source leaves the alphabet null, so every decode path below then fails at
                // `alphabet!!`.
                alphabet = source
            }
            val shift = keyShift(seedD)
            if (seedF) {
                // `IconCompatParcelizer` holds the length and `write` the output index. This loop
                // ends only once the reflective `advance` has moved `write` up to the length.
                cursor.IconCompatParcelizer = bytes!!.size
                val out = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    out[cursor.write] =
                        (alphabet!![bytes[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - shift).toChar()
                    advance(cursor)
                }
                return String(out)
            }
            if (seedE) {
                val step = tokenBase + 53
                tokenIndex = step % 128
                cursor.IconCompatParcelizer = chars!!.size
                val out = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                while (cursor.write < cursor.IconCompatParcelizer) {
                    out[cursor.write] =
                        (alphabet!![chars[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - shift).toChar()
                    advance(cursor)
                }
                return String(out)
            }
            cursor.IconCompatParcelizer = table!!.size
            val out = CharArray(cursor.IconCompatParcelizer)
            cursor.write = 0
            while (cursor.write < cursor.IconCompatParcelizer) {
                out[cursor.write] =
                    (alphabet!![table[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - shift).toChar()
                // The int-table path moves its index directly instead of through `advance`.
                cursor.write++
            }
            return String(out)
        }

        /**
         * Sends the char's code as an int to a reflectively found static method and casts the
         * result back to `Char`.
         */
        private fun unmaskChar(value: Char): Char =
            callDecoder(
                678113782,
                456,
                37,
                { decodeKey(0, 0, 0) },
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(value.code),
            ) as Char

        private fun keyShift(value: Int): Int =
            callDecoder(
                1899903855,
                1410,
                37,
                { decodeKey(0, 1, 0) },
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(value),
            ) as Int

        /**
         * The same cursor object fills both `Object` parameters of the helper.
         */
        private fun advance(cursor: DecodeCursor) {
            callDecoder(
                -1584789702,
                1597,
                19,
                {
                    val size = cipherBytes.size.toByte()
                    decodeKey(0, size.toInt(), (size - 4).toByte().toShort())
                },
                arrayOf(Any::class.java, Any::class.java),
                arrayOf<Any?>(cursor, cursor),
            )
        }

        // Looks up (and caches) a static helper method and calls it, rethrowing the underlying cause.
        private fun callDecoder(
            key: Int,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>,
        ): Any? {
            try {
                // Cached by `key`, so each key looks up its class and method only once. The name
                // lambda runs only on a cache miss.
                var method = DecoderRegistry.addOnMultiWindowModeChangedListener.get(key)
                if (method == null) {
                    val type = DecoderRegistry.ActivityViewModelLazyKt('\u0000', classOffset, classLength) as Class<*>
                    method = type.getMethod(methodName(), *parameterTypes)
                    DecoderRegistry.addOnMultiWindowModeChangedListener.put(key, method)
                }
                // A null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the helper's own exception rather than the
                // reflection wrapper; when there is no cause, the original throwable is rethrown.
                throw e.cause ?: e
            }
        }

        /**
         * Builds `shift * 3 + 1` bytes. The first is `101 - base`, and each later byte adds the
         * next `source` byte, starting at index `count * 2 + 4`. With shift 0 the length is 1, so
         * the loop returns after the first byte and never reads `source`.
         */
        private fun decodeKey(count: Int, base: Int, shift: Short): String {
            val start = count * 2 + 4
            var position = -1
            var value = 101 - base
            val length = shift * 3 + 1
            val source: ByteArray? = cipherBytes
            val out = ByteArray(length)
            val last = length - 1
            var cursor = start
            // With no source, reading would start one byte later and the first value becomes `last
            // + start`.
            if (source == null) {
                cursor++
                value = last + start
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source!![cursor]
                cursor++
                value += step
            }
        }
    }

    override fun invoke(snapshotContextElementKt: SnapshotContextElementKt, bool: Boolean, composer: Composer, int: Int) {
        val entry = seedA + 101
        seedB = entry % 128
        IconCompatParcelizer(snapshotContextElementKt, composer, int)
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = seedB + 119
        seedA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    public fun IconCompatParcelizer(snapshotContextElementKt: SnapshotContextElementKt, composer: Composer, int: Int) {
        // Skipping is possible only when bit 0x80 is set and bits 0x200 and 0x1 are clear.
        // Example: 128 gives 128 and may skip, while 129 gives 129 and always composes.
        if ((int and 0x281) == 128) {
            val check = seedB + 89
            seedA = check % 128
            val skipping = composer.skipping
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (skipping) {
                val skip = seedA + 111
                seedB = skip % 128
                // Skipping jumps past this block's groups, so nothing below runs on this pass.
                composer.skipToGroupEnd()
                if (skip % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
        }
        if (isTraceInProgress()) {
            // The label is interned so repeated traces share one string instance.
            traceEventStart(258755193, int, -1, decodeString(null, 127, null, byteArrayOf()).intern())
        }
        val modifier = create.RemoteActionCompatParcelizer(
            ModifierChain.RemoteActionCompatParcelizer_4 as ModifierChain,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
        )
        // Every group or node opened from here on must be closed at the end in reverse order, or
        // the composer's slot table is left unbalanced.
        composer.startReplaceableGroup(693286680)
        // Its result is written onto the node through the updater below.
        val names = accessgetGlobalWriteObserversp.read(
            SnapshotApplyConflictException.read.invoke(),
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // Called before any node work when the current applier is not of the expected type.
        if (composer.applier !is Applier<*>) {
            val invalid = seedB + 113
            seedA = invalid % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // On first composition a new node is built from `factory`; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            val insert = seedB + 3
            seedA = insert % 128
            composer.createNode(factory)
            if (insert % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.write(composer)
        NodeUpdater.IconCompatParcelizer(updater, names, performOptionsItemSelected.IconCompatParcelizer_4.read())
        NodeUpdater.IconCompatParcelizer(
            updater,
            currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The hash is stored and applied only on insert or when it differs from the remembered
        // value, which spares a redundant setter call.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Runs the child content inside the node just started.
        content(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        val label = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            ro.fenbeto.pay.R.string.deposits_select_deposit_button,
        )
        // A nonzero number read from `sequence` marks it selected, and that choice picks which of
        // two style values the button gets.
        val selected = ((((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(
            arrayOf<Any?>(sequence),
            -1157186570,
            1157186579,
            System.identityHashCode(sequence),
        ) as getCheckSum) as sumOfDouble).ActivityViewModelLazyKtviewModels1().write()) as Number).toInt() != 0
        // The click action is built from `module` and `sequence`.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            label,
            null,
            if (selected) {
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read
            } else {
                _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
            },
            `flatMapSequence$read$IconCompatParcelizer`(module, sequence) as () -> Unit,
            composer,
            0,
            2,
        )
        // Closes in reverse of opening: the inner group, the node, then the two outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The end event is emitted only when tracing is active, matching the conditional start
        // event.
        if (isTraceInProgress()) {
            val done = seedB + 79
            seedA = done % 128
            traceEventEnd()
            if (done % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
