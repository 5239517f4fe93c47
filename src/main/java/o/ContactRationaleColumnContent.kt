/*
 * Renders a Compose column holding a permission rationale message and a tappable title whose click
 * is handled by a ContactRationaleTitleClick built from the context and state given to the
 * constructor. Compose calls invoke, which hands off to render. render may skip all work when the
 * scope is unchanged. Otherwise it opens the column's groups and layout node, sets the node's
 * measure policy, composition locals and key hash, emits the two text elements, and closes
 * everything in reverse order. The companion's routines turn char and byte tables into strings
 * through reflected helper methods cached in RuntimeLookup.methods; render uses one of them for
 * its trace name.
 */
package o

import common.RuntimeLookup

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

// Column content that shows the contact permission rationale message and a clickable title.
internal class ContactRationaleColumnContent(
    internal val context: Context,
    internal val state: CreatePublicKeyCredentialException<Boolean>,
) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<binarySearch, Composer, Int, Unit> {

    /**
     * This is the Function3 entry point Compose calls with the column scope; it only forwards, so
     * render can also be called directly.
     */
    override fun invoke(scope: binarySearch, composer: Composer, changed: Int) {
        render(scope, composer, changed)
    }

    fun render(scope: binarySearch, composer: Composer, changed: Int) {
        // The bits under 0xe record whether scope changed; when the caller sent none, the composer
        // is asked, giving 4 for changed or 2 for same.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // 18 is 16 plus 2, so skipping needs the scope-same mark with bits 1, 8 and 64 clear. For
        // example, changed=16 has no scope bits, becomes 18 when the scope is the same, and skips
        // while the composer is skipping. skipToGroupEnd keeps the composer positioned past this
        // group.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while tracing is on, and this traceEventStart is paired
        // with the traceEventEnd at the end of render.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 131, traceName)
            traceEventStart(1905892164, dirty, -1, (traceName[0] as String).intern())
        }
        scope.RemoteActionCompatParcelizer()

        val columnModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            2,
        )

        // The groups opened here and at the next two starts are closed in reverse by the
        // endReplaceableGroup/endNode sequence at the bottom; any unmatched start or end corrupts
        // the composer's group structure.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        // The hash is read before the node exists so it can be stored on the node further down.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first composition (inserting) a new node is built from factory; on later passes the
        // existing node is reused in place.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The updater writes each value into the node through the setter passed as the third
        // argument.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The hash is written only on insertion or when it differs from the remembered one, so
        // stable recompositions do no node work here.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        // column supplies the modifiers for both text elements below.
        val column: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer

        val messageModifier = column.RemoteActionCompatParcelizer(
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                1,
            ),
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
        )
        val message = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            R.string.contact_perm_rationale_message
        )
        val messageStyle = AppTextStyles.messageStyle()
        val messageAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        val colors = AppColorsKt.getAppColors(
            doStopCurrentWork.ActivityViewModelLazyKt,
            composer,
            doStopCurrentWork.IconCompatParcelizer,
        )
        // Both text calls share the same argument layout and differ only in text, modifier, colour
        // and style; here the colour comes from the app colour set via AppColors.dispatch.
        getBridge.IconCompatParcelizer(
            message, messageModifier,
            AppColors.dispatch(arrayOf<Any?>(colors), -262854451, 262854453, System.identityHashCode(colors)) as Long,
            0L, null, null, null, 0L, null,
            doesTransientStatePreventRecycling.write(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, composer,
            0, 0, 65016,
        )

        // The click handler is a new ContactRationaleTitleClick each time render runs, carrying
        // the same context and state fields.
        val titleModifier = takeNestedSnapshot.ActivityViewModelLazyKt(
            column.RemoteActionCompatParcelizer(
                create.IconCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    0.0f,
                    0.0f,
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    7,
                ),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1(),
            ),
            false,
            ContactRationaleTitleClick(context, state),
            7,
        )
        val title = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(
            R.string.contact_perm_rationale_title
        )
        val titleStyle = AppTextStyles.actionStyle()
        val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        // Unlike the message, the title takes its colour from AppPalette.actionColor().
        getBridge.IconCompatParcelizer(
            title, titleModifier,
            AppPalette.actionColor(), 0L, null, null, null, 0L,
            null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer,
            0, 0, 65016,
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Round keys used by decodeChars.
        private var charKeyA: Char = 0x17F9.toChar()
        private var charKeyB: Char = 0x09E4.toChar()
        private var charKeyC: Char = 0x4AAA.toChar()
        private var charKeyD: Char = 0x8521.toChar()

        /**
         * decodeBytes subtracts entries of this table to produce successive bytes.
         */
        private val encodedBytes = byteArrayOf()

        private const val KEY_SEED = 0x75

        // Only its low 16 bits affect the round keys.
        private const val KEY_MIX = -0x41E128ACB50FCCF8L

        // Decodes source two chars at a time over 16 rounds; the mixing step and the cursor advance
        // are resolved by reflection and cached.
        private fun decodeChars(source: CharArray, length: Int, output: Array<Any?>) {
            val cursor = DecodeCursor()
            val destination = CharArray(source.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Chars are taken in pairs, so source must have an even length; an odd length would
            // read one past the end.
            while (cursor.position < source.size) {
                pair[0] = source[cursor.position]
                pair[1] = source[cursor.position + 1]
                // roundKey drops by 40503 each round as a plain Int: 58224, then 17721, then
                // -22782.
                var roundKey = 58224
                var round = 0
                while (round < 16) {
                    // Each half-round updates one char from the other, and the second half uses
                    // the freshly updated pair[1], so the two halves cannot be swapped.
                    val high = pair[1]
                    val mixedLow = (pair[0].code + roundKey) xor
                        ((pair[0].code shl 4) + (charKeyC.code.toLong() xor KEY_MIX).toInt().toChar().code)
                    pair[1] = mixRound(high.code, mixedLow, pair[0].code ushr 5, charKeyD.code)
                    val low = pair[0]
                    val mixedHigh = (pair[1].code + roundKey) xor
                        ((pair[1].code shl 4) + (charKeyA.code.toLong() xor KEY_MIX).toInt().toChar().code)
                    pair[0] = mixRound(low.code, mixedHigh, pair[1].code ushr 5, charKeyB.code)
                    roundKey -= 40503
                    round++
                }
                // Decoded pairs land at the same positions they were read from.
                destination[cursor.position] = pair[0]
                destination[cursor.position + 1] = pair[1]
                try {
                    // The loop ends only because this reflected call moves cursor.position; it
                    // receives the cursor as both arguments.
                    var advance = RuntimeLookup.methods.get(-1313859182)
                    if (advance == null) {
                        val owner = RuntimeLookup.findClass('\u0000', 456, 37) as Class<*>
                        val shift: Byte = -1
                        val count = (shift + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With shift -1, count is 0, so decodeBytes builds a single byte (size
                        // 0*4+1) starting from seed 0, i.e. value 72.
                        decodeBytes(shift, count.toInt(), count, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        RuntimeLookup.methods.put(-1313859182, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // The reflection wrapper is dropped so callers see the underlying exception
                    // when there is one.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of destination form the result.
            output[0] = String(destination, 0, length)
        }

        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var mixer = RuntimeLookup.methods.get(1430812162)
                if (mixer == null) {
                    // The mixing method is fetched once with four int parameters, cached under
                    // 1430812162 and invoked with a null receiver, so it must be static.
                    mixer = (RuntimeLookup.findClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    RuntimeLookup.methods.put(1430812162, mixer)
                }
                return (mixer as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds count * 4 + 1 bytes, starting from seed * 3 + 72 and subtracting encodedBytes entries.
        private fun decodeBytes(shift: Byte, seed: Int, count: Byte, output: Array<Any?>) {
            val source = encodedBytes
            // index is incremented before each read, so the first table entry used is shift+5.
            var index = shift + 4
            var position = -1
            val size = count * 4 + 1
            var value = seed * 3 + 72
            val decoded = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = index + -value
            }
            while (true) {
                index++
                position++
                decoded[position] = value.toByte()
                // Returning right after the last byte means the table is read size-1 times, never
                // for the final byte.
                if (position == last) {
                    // Each byte becomes the char with the same unsigned code.
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
            }
        }
    }
}
