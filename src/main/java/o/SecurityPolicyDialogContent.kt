/*
 * Renders a Jetpack Compose dialog body as a three-argument lambda class. It emits a layout node
 * holding an image, a title text and a message text, with spacers before and between them. Which
 * message string is shown depends on the constructor flag. The companion builds the trace-section
 * name by reflection, caching each resolved helper method in MethodCache.methods. Both the
 * rendering and the decoding read and write static counters in the companion, so every call to
 * content or decodeString changes state that all instances share.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Composable content of the security policy dialog: an image, a title and a message laid out in a column.
 * When [showPolicyMessage] is false the security setup message is shown instead of the policy text.
 */
internal class SecurityPolicyDialogContent(val showPolicyMessage: Boolean) : Lambda<Unit>(3),
    Function3<readError, Composer, Int, Unit> {

    /**
     * Passes all three arguments unchanged to content, which does the work. The counter arithmetic
     * around that call only rewrites the shared companion counters, modulo 128.
     */
    override fun invoke(scope: readError, composer: Composer, changed: Int) {
        val step = renderFlow + 117
        renderStep = step % 128
        content(scope, composer, changed)
        val nextStep = renderFlow + 53
        renderStep = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Bit 4 of changed set, with bits 0, 4 and 6 together equal to 16, means the caller reported
     * no changed inputs. For example, changed = 16 gives 16 and 0x51 = 16, so the body may skip.
     * Changed = 17 gives 17, so the body recomposes. Skipping also needs composer.skipping; in
     * that case skipToGroupEnd reuses the previous output, and no group below is started or ended.
     */
    fun content(scope: readError, composer: Composer, changed: Int) {
        val entryStep = renderStep + 123
        renderFlow = entryStep % 128
        if ((changed and 0x51) == 16) {
            val skipStep = renderStep + 73
            renderFlow = skipStep % 128
            if (composer.skipping) {
                val skippedStep = renderFlow + 51
                renderStep = skippedStep % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The name is decoded only while a trace is recording, so ordinary composition never runs
        // decodeString or its reflective lookups.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(-1882728348, (-121).toByte(), 348299891, 0.toShort(), -86, traceName)
            // The matching traceEventEnd at the bottom is guarded by the same isTraceInProgress
            // check, which keeps start and end paired.
            traceEventStart(-1596804702, changed, -1, (traceName[0] as String).intern())
        }
        // Both spacers are emitted before the layout group opens, so they are siblings of the node
        // rather than its children.
        AppSpacers.leadingSpacer(composer, 0)
        AppSpacers.headerSpacer(composer, 0)
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = accessmergedWriteObserver.IconCompatParcelizer(
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        )
        val alignment: CredentialProviderCreatePasswordController.read =
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val showMessage = showPolicyMessage
        // The groups started here and at 61, 78 and 107 are closed in reverse order at 181 to 184.
        // Adding or removing a start without its end corrupts the composer's slot table.
        composer.startReplaceableGroup(-483455358)
        // Combines the alignment with a default arrangement into the measure policy installed on
        // the node further down; 48 is passed through as the caller's changed flags.
        val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(), alignment, composer, 48
        )
        composer.startReplaceableGroup(-1323940314)
        // This hash is compared with the node's remembered value further down to decide whether
        // the node's key must be rewritten.
        val compositeKeyHash: Int = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
        val nodeFactory: Function0<performOptionsItemSelected> =
            performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> =
            getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            val applierStep = renderFlow + 91
            renderStep = applierStep % 128
            if (applierStep % 2 == 0) {
                pageScroll.RemoteActionCompatParcelizer()
                80 / 0
            } else {
                pageScroll.RemoteActionCompatParcelizer()
            }
        }
        composer.startReusableNode()
        // On first composition a new node is built from nodeFactory; on recomposition the existing
        // node is reused, so the setters below write into it.
        if (composer.inserting) {
            val insertStep = renderStep + 107
            renderFlow = insertStep % 128
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Writes the measure policy and the current composition-local map onto the node through
        // setters taken from the same companion holder, each paired with its value.
        val updater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key is written only on insert or when it differs from the remembered one, so an
        // unchanged key causes no write on recomposition.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
            val keyStep = renderStep + 61
            renderFlow = keyStep % 128
        }
        // Applies the modifier to the node through the materializer built from it; this must run
        // after the node is created or reused and before children are emitted.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val scopeInstance = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        AppSpacers.itemSpacer(composer, 0)
        // Loads the painter for security_policy_img and passes it with null for the optional
        // slots. 24632 and 108 are passed through unchanged as the changed and default flags.
        advanceruntime_release.write(
            hasObservers.IconCompatParcelizer(R.drawable.security_policy_img, composer, 0), null, null, null,
            generateActivityResultKey.RemoteActionCompatParcelizer.viewModelsdefault() as generateActivityResultKey,
            0.0f, null, composer, 24632, 108
        )
        AppSpacers.itemSpacer(composer, 0)
        // Both branches load the same title string, but under different group keys, so the
        // composer keeps a separate slot position for each value of the flag.
        if (showMessage) {
            val titleStep = renderFlow + 13
            renderStep = titleStep % 128
            if (titleStep % 2 == 0) {
                composer.startReplaceableGroup(-609883124)
                51 / 0
            } else {
                composer.startReplaceableGroup(-609883124)
            }
        } else {
            composer.startReplaceableGroup(-609883065)
        }
        // The string is read inside the group just opened, and the group is closed right after,
        // before styling starts.
        val title = observeForever.ActivityViewModelLazyKt(R.string.security_policy_dialog_title, composer, 0)
        composer.endReplaceableGroup()
        val titleStyle: ViewModelProviderNewInstanceFactoryCompanion = AppTextStyles.titleStyle()
        val titleAlign: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val titleColors: AppColors = AppThemeColors.colors(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        )
        // AppColors.dispatch returns a boxed Long, which is passed as the text color. Apart from
        // the style, alignment and colors, every argument is null, zero or false, and the trailing
        // numbers pass default flags through.
        getBridge.IconCompatParcelizer(
            title, null,
            AppColors.dispatch(
                arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
            ) as Long,
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0,
            null, titleStyle, composer, 0, 0, 65018
        )
        AppSpacers.itemSpacer(composer, 0)
        // Only the message text gets this modifier; the title passes null in the same position.
        val contentModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.RemoteActionCompatParcelizer(
            accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            ),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
        )
        // The resource id is chosen inside a group keyed per branch. A true flag yields
        // security_policy_dialog_content under key -609882504; false yields security_setup_message
        // under key -609882443.
        val contentRes: Int
        if (showMessage) {
            val contentStep = renderStep + 79
            renderFlow = contentStep % 128
            if (contentStep % 2 != 0) {
                composer.startReplaceableGroup(-609882504)
                contentRes = R.string.security_policy_dialog_content
                throw NullPointerException()
            } else {
                composer.startReplaceableGroup(-609882504)
                contentRes = R.string.security_policy_dialog_content
            }
        } else {
            composer.startReplaceableGroup(-609882443)
            contentRes = R.string.security_setup_message
        }
        val message = observeForever.ActivityViewModelLazyKt(contentRes, composer, 0)
        composer.endReplaceableGroup()
        val messageStyle: ViewModelProviderNewInstanceFactoryCompanion = AppTextStyles.bodyStyle()
        val messageAlign: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val messageColors: AppColors = AppThemeColors.colors(
            doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
        )
        // This matches the title call except for the modifier and the changed flag 48, which
        // accounts for the modifier now being supplied.
        getBridge.IconCompatParcelizer(
            message, contentModifier,
            AppColors.dispatch(
                arrayOf<Any?>(messageColors), -262854451, 262854453, System.identityHashCode(messageColors)
            ) as Long,
            0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(messageAlign), 0L, 0, false, 0, 0,
            null, messageStyle, composer, 48, 0, 65016
        )
        // Closes, in order, the content group from 107, the node from 78, and the groups from 61
        // and 57.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Each stored seed is XORed with this key before use, so the stored seeds and the offsets
         * read from them depend on this constant together.
         */
        private const val KEY_SEED = 0x264559edf55e2f5eL

        /**
         * When shortTable is used, decodeString reads 16-bit entries from it instead of bytes from
         * byteTable.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 106

        // Counters driving the opaque branch checks of the string decoder.
        private var decodeFlow = 0
        private var decodeStep = 1

        // Counters driving the opaque branch checks of the composable body.
        private var renderFlow = 0
        private var renderStep = 1

        /**
         * These seeds are XORed with KEY_SEED into table offsets and a length bias, and are also
         * passed raw to the reflective helpers.
         */
        private var tableOffsetSeed = 509833939
        private var lengthSeed = -178376949
        private var charSeed = -2056911024
        private var byteTable: ByteArray? = byteArrayOf()

        /** Decodes an encrypted string constant and stores it in out[0]. */
        private fun decodeString(charKey: Int, mask: Byte, offset: Int, addend: Short, lengthKey: Int, out: Array<Any?>) {
            // The length comes from a reflective helper, or from the tables when the helper
            // returns -1. The first character comes from a second helper. Every later character is
            // built by reading a table entry backward, XORing it with KEY_SEED, adding addend,
            // XORing with mask, and adding the previous character's code.
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // A helper is resolved by class and decoded name only on a cache miss; later calls
                // reuse the cached Method under the same integer key.
                var cached = MethodCache.methods.get(-2013912985)
                if (cached == null) {
                    val type = MethodCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameBytes[0].toInt(), nameBytes.size.toByte(), nameBytes[0], name)
                    cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, cached)
                }
                (cached as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A result of -1 switches the length, and later the start index, to the table-based
            // path.
            val fallback = if (length == -1) 1 else 0
            if (fallback != 0) {
                val tableStep = decodeStep + 111
                decodeFlow = tableStep % 128
                var table: ByteArray?
                if (tableStep % 2 != 0) {
                    table = byteTable
                    43 / 0
                } else {
                    table = byteTable
                }
                // The local table is null only when byteTable is null. That choice decides whether
                // the length comes from shortTable or from byteTable.
                if (table != null) {
                    val copyStep = decodeStep + 85
                    decodeFlow = copyStep % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeStep + 21
                        decodeFlow = loopStep % 128
                        val source = table[index]
                        val value: Byte = try {
                            var cached = MethodCache.methods.get(26780931)
                            if (cached == null) {
                                val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameBytes[0].toInt(), nameBytes[2], nameBytes[0], name)
                                cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, cached)
                            }
                            (cached as Method).invoke(null, source.toInt()) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                        index++
                    }
                    table = decoded
                }
                if (table == null) {
                    // Reads one entry at the XOR-recovered base plus offset, un-XORs it, and adds
                    // the length bias. The sum is truncated to a short, so the length is a signed
                    // 16-bit value.
                    length = ((shortTable!![(tableOffsetSeed.toLong() xor KEY_SEED).toInt() + offset].toLong() xor KEY_SEED)
                        .toInt().toShort() + (lengthSeed.toLong() xor KEY_SEED).toInt()).toShort().toInt()
                } else {
                    val offsetStep = decodeFlow + 115
                    decodeStep = offsetStep % 128
                    val source = byteTable
                    val position: Int = try {
                        var cached = MethodCache.methods.get(-2013912985)
                        if (cached == null) {
                            val type = MethodCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameBytes[0].toInt(), nameBytes.size.toByte(), nameBytes[0], name)
                            cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, cached)
                        }
                        (cached as Method).invoke(null, offset, tableOffsetSeed) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The sum is truncated to a byte here, so a length read from byteTable lies
                    // between -128 and 127.
                    length = ((source!![position].toLong() xor KEY_SEED).toInt().toByte()
                            + (lengthSeed.toLong() xor KEY_SEED).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Decoding starts at the last position of the string's slice and walks toward its
                // start. The fallback path starts one entry later.
                val start = (tableOffsetSeed.toLong() xor KEY_SEED).toInt() + (offset + length - 2)
                val shift = if (fallback != 0) 1 else 0
                state.index = shift + start
                val appended = try {
                    var cached = MethodCache.methods.get(-225920088)
                    if (cached == null) {
                        val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBytes[0].toInt(), nameBytes[0], nameBytes[0], name)
                        cached = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        MethodCache.methods.put(-225920088, cached)
                    }
                    (cached as Method).invoke(null, state, charKey, charSeed, builder)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val loopStep = decodeFlow + 13
                        decodeStep = loopStep % 128
                        if (loopStep % 2 == 0) {
                            decoded[index] = (table[index] * 2757709225393008478L).toInt().toByte()
                            index += 0
                        } else {
                            decoded[index] = (table[index].toLong() xor KEY_SEED).toInt().toByte()
                            index++
                        }
                    }
                    table = decoded
                }
                // This depends only on whether byteTable is non-null. It picks byte or short
                // entries for every following character.
                val useBytes = if (table != null) 1 else 0
                // The count starts at 1 because one character is already appended, so the loop
                // adds length − 1 more. For example, a length of 3 gives one helper character plus
                // two loop characters.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The post-decrement moves the read position backward. For example, an
                        // entry yielding 10 with addend 2 gives 12; XOR with mask 5 gives 9; added
                        // to a previous code of 65, that gives 74.
                        state.current = (((((byteTable!![state.index--].toLong() xor KEY_SEED).toInt().toByte() + addend)
                            .toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((shortTable!![state.index--].toLong() xor KEY_SEED).toInt().toShort() + addend)
                            .toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, whether or not any characters were decoded.
            out[0] = builder.toString()
        }

        /** Decodes a reflective method name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(lengthFactor: Int, seed: Byte, offset: Byte, out: Array<Any?>) {
            // The output holds lengthFactor × 4 + 1 bytes, for example 5 when lengthFactor is 1.
            // The source is read from offset × 3 + 4 onward, and the first byte is 110 − 2 × seed,
            // for example 104 when seed is 3.
            var cursor = offset * 3 + 4
            val size = lengthFactor * 4 + 1
            val source: ByteArray? = nameBytes
            var value = 110 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = cursor + -last
                cursor++
            } else {
                index = 0
            }
            // Each byte is written before the end check, so exactly size bytes are filled. Each
            // following byte equals the previous one minus the next source byte, and the
            // ISO-8859-1 conversion maps every byte to a single character.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![cursor]
                index++
                value += -next
                cursor++
            }
        }
    }
}
