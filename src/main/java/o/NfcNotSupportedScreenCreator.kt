/*
 * Composes an information screen with an image, its description, a title, a message and one
 * button, using direct Composer calls. InfoScreen sets one dirty bit pair per parameter and skips
 * when every slot reads unchanged. Otherwise it remembers a ClickEventFilter and passes two
 * wrapped lambdas to ScreenScaffold.render: ContentLambda calls InfoContent for the image and
 * texts, and FooterLambda draws an ActionButton whose click goes through RetryActionCallback. Each
 * composable closes its restart group and registers itself through updateScope, so recomposition
 * replays it with the same arguments. The private decoders build trace-event names, resolve
 * helpers through ReflectionCache and invokeCached, and all of them write the shared counter
 * fields.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object NfcNotSupportedScreenCreator {
    /**
     * Source of per-byte increments for decodeName. It is declared non-null, so decodeName's null
     * branch does not run for it.
     */
    private val nameBytes: ByteArray? = byteArrayOf()

    // Counters advanced on every pass; their parity selects between equivalent branches.
    private var cipherCounter0 = 0
    private var cipherCounter1 = 1
    private var flowCounter0 = 0
    private var flowCounter1 = 1

    /**
     * Key chars for decodeTea. A and C enter the shift-add terms after a 64-bit xor mask, while B
     * and D are passed straight to the reflective step for pair[0] and pair[1].
     */
    private val teaKeyA = '\u352a'
    private val teaKeyB = '\u0ad3'
    private val teaKeyC = '\ub715'
    private val teaKeyD = '\ud6bb'
    /**
     * Key parts for decodeStream's final xor. Each part is xored with the same 64-bit mask before
     * use, and the char part is cut to 16 bits.
     */
    private val streamKeyLong = 9091969481185780490L
    private val streamKeyInt = 1657103114
    private val streamKeyChar = '\u876e'

    /**
     * Parameter types for the getMethod lookups inside the invokeCached lambdas.
     */
    private val intClass = Int::class.javaPrimitiveType
    private val objectClass = Any::class.java

    /**
     * Each parameter owns a 3-bit slot in changed. When a slot is zero, its value is compared here
     * and 2 (unchanged) or 4 (changed) is set, shifted into that slot.
     */
    @JvmStatic
    fun InfoScreen(
        imageRes: Int,
        imageDescription: String,
        title: String,
        message: String,
        buttonText: String,
        onButtonClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        flowCounter1 = (flowCounter0 + 59) % 128
        // The restart group key must match the endRestartGroup call below, and that call runs on
        // both the skip and the compose path.
        val composerValue = composer.startRestartGroup(2144091070)
        var dirty = changed
        // Handles the imageRes slot (mask 0xe). For example, with changed = 0 and a new imageRes,
        // dirty becomes 0 or 4 = 4.
        if ((changed and 0xe) == 0) {
            flowCounter0 = (flowCounter1 + 29) % 128
            dirty = (if (composerValue.changed(imageRes)) 4 else 2) or changed
        }
        // Handles the imageDescription slot (mask 0x70): 32 when it differs from the stored value,
        // 16 when it is equal.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerValue.changed(imageDescription)) 32 else 16)
            flowCounter0 = (flowCounter1 + 89) % 128
        }
        // Handles the title slot (mask 0x380), which records 256 or 128.
        if ((changed and 0x380) == 0) {
            val step = flowCounter0 + 59
            flowCounter1 = step % 128
            if (step % 2 == 0) {
                composerValue.changed(title)
                throw NullPointerException()
            }
            dirty = dirty or (if (composerValue.changed(title)) 256 else 128)
            flowCounter0 = (flowCounter1 + 95) % 128
        }
        // Handles the message slot (mask 0x1c00), which records 2048 or 1024.
        if ((changed and 0x1c00) == 0) {
            val step = flowCounter1 + 67
            flowCounter0 = step % 128
            if (step % 2 != 0) {
                composerValue.changed(message)
                throw ArithmeticException("/ by zero")
            }
            dirty = dirty or (if (composerValue.changed(message)) 2048 else 1024)
        }
        // Handles the buttonText slot (mask 0xe000), which records 16384 or 8192.
        if ((0xe000 and changed) == 0) {
            val step = flowCounter1 + 77
            flowCounter0 = step % 128
            if (step % 2 != 0) {
                composerValue.changed(buttonText)
                throw NullPointerException()
            }
            val flag = if (!composerValue.changed(buttonText)) {
                8192
            } else {
                flowCounter1 = (flowCounter0 + 119) % 128
                16384
            }
            dirty = dirty or flag
        }
        // The click lambda is compared with changedInstance, which checks identity rather than
        // equals, and records 131072 or 65536.
        if ((0x70000 and changed) == 0) {
            val flag = if (composerValue.changedInstance(onButtonClick)) {
                flowCounter1 = (flowCounter0 + 1) % 128
                131072
            } else {
                65536
            }
            dirty = flag or dirty
            flowCounter0 = (flowCounter1 + 83) % 128
        }

        // The unchanged bits of all six slots sum to 74898 (2+16+128+1024+8192+65536). Skipping
        // needs all of them set, the other masked bits clear, including bit 0, and a composer that
        // allows skipping.
        if ((0x5b6db and dirty) == 74898 && composerValue.skipping) {
            composerValue.skipToGroupEnd()
        } else {
            // The trace name is only computed while tracing is active, so the decoder does not run
            // otherwise.
            if (isTraceInProgress()) {
                traceEventStart(2144091070, dirty, -1, decodeTea(charArrayOf(), 80).intern())
            }
            // A remembered slot keeps one ClickEventFilter per position in the composition.
            // Composer.Empty marks a slot that has not been written yet, so create runs only on
            // first composition.
            composerValue.startReplaceableGroup(-47389185)
            var injected = composerValue.rememberedValue()
            if (injected === Composer.Empty) {
                injected = ClickEventFilters.create(ClickEventFilter.Companion)
                composerValue.updateRememberedValue(injected)
            }
            val injectedModule = injected as ClickEventFilter
            composerValue.endReplaceableGroup()
            val actions = SnapshotApplyConflictException.read.read()

            // Each slot lambda is wrapped with the composer and a fixed key. The keys 1141770535
            // and -94467697 match the traceEventStart keys used inside ContentLambda.content and
            // FooterLambda.render.
            ScreenScaffold.render(
                null,
                null,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composerValue,
                    1141770535,
                    ContentLambda(imageRes, imageDescription, title, message)
                ) as Function3<readError, Composer, Int, Unit>,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composerValue,
                    -94467697,
                    FooterLambda(buttonText, injectedModule, onButtonClick)
                ) as parseSydeVioWarning,
                null,
                false,
                false,
                actions as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                null,
                0L,
                null,
                null,
                composerValue,
                100690944,
                0,
                7911
            )
            // This pairs with the traceEventStart above. Both sit behind the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // reruns InfoScreen with the captured arguments and sets bit 0 of changed before passing
        // it through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scopeUpdate = composerValue.endRestartGroup()
        scopeUpdate?.updateScope { composer, _ ->
            InfoScreen(
                imageRes,
                imageDescription,
                title,
                message,
                buttonText,
                onButtonClick,
                composer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    /**
     * Builds one layout node: a measure policy from an arrangement and an alignment, the node is
     * created or reused, then the image and two text children are emitted inside nested
     * replaceable groups.
     */
    @JvmStatic
    fun InfoContent(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        imageRes: Int,
        imageDescription: String,
        title: String,
        message: String,
        composer: Composer,
        changed: Int,
    ) {
        val composerValue = composer.startRestartGroup(566994225)
        // Handles the modifier slot (mask 0xe), which records 4 or 2. ContentLambda passes changed
        // = 6, so this slot is taken as given and the modifier is not compared.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composerValue.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Handles the imageRes slot (mask 0x70), which records 32 or 16.
        if ((changed and 0x70) == 0) {
            flowCounter1 = (flowCounter0 + 79) % 128
            val flag = if (composerValue.changed(imageRes)) {
                32
            } else {
                flowCounter1 = (flowCounter0 + 21) % 128
                16
            }
            dirty = dirty or flag
        }
        // Handles the imageDescription slot (mask 0x380), which records 256 or 128.
        if ((changed and 0x380) == 0) {
            val flag = if (composerValue.changed(imageDescription)) {
                flowCounter0 = (flowCounter1 + 31) % 128
                256
            } else {
                128
            }
            dirty = dirty or flag
        }
        // Handles the title slot (mask 0x1c00), which records 2048 or 1024.
        if ((changed and 0x1c00) == 0) {
            val step = flowCounter1 + 59
            flowCounter0 = step % 128
            if (step % 2 != 0) {
                composerValue.changed(title)
                throw NullPointerException()
            }
            dirty = dirty or (if (composerValue.changed(title)) 2048 else 1024)
        }
        // Handles the message slot (mask 0xe000). The unchanged value is 8192.
        if ((0xe000 and changed) == 0) {
            val flag = if (composerValue.changed(message)) {
                val step = flowCounter1 + 1
                flowCounter0 = step % 128
                if (step % 2 != 0) 1424 else 16384
            } else {
                8192
            }
            dirty = flag or dirty
        }

        // The unchanged bits of the five slots sum to 9362 (2+16+128+1024+8192), and the masked
        // bits must equal exactly that before skipping.
        if ((0xb6db and dirty) == 9362 && composerValue.skipping) {
            composerValue.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = decodeStream(0, charArrayOf(), '\u57bc', charArrayOf(), charArrayOf())
                traceEventStart(566994225, dirty, -1, traceName.intern())
            }
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // Keeps only the modifier slot of dirty and adds fixed bits 0x1b0. For example, a
            // changed modifier (4) gives 4 or 0x1b0 = 0x1b4.
            val columnFlags = (dirty and 0xe) or 0x1b0
            composerValue.startReplaceableGroup(-483455358)
            // For 0x1b4, shifting gives 54. Then 54 and 0xe is 6, and 54 and 0x70 is 48, so the
            // measure-policy call receives 54.
            val shiftedFlags = columnFlags shr 3
            val measurePolicy = SnapshotContextElementImpl.write(
                arrangement,
                alignment,
                composerValue,
                (shiftedFlags and 0xe) or (shiftedFlags and 0x70)
            )
            // Everything from here up to endNode belongs to this group. The hash, the
            // composition-local map, the node factory and the materialized modifier are read
            // before the node opens.
            composerValue.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composerValue)
            val currentCompositionLocalMap = composerValue.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composerValue.applier !is Applier<*>) {
                val step = flowCounter1 + 37
                flowCounter0 = step % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }
            // Opens a reusable node. On first insertion the factory creates it; on recomposition
            // useNode keeps the existing one. It must be closed by endNode below.
            composerValue.startReusableNode()
            if (composerValue.inserting) {
                flowCounter1 = (flowCounter0 + 85) % 128
                composerValue.createNode(nodeFactory)
            } else {
                composerValue.useNode()
            }
            // The updater applies the measure policy and the composition-local map to the node,
            // each through its own setter.
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composerValue)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite key hash is written when inserting, or when the stored hash differs.
            // Otherwise the setter is not called again.
            if (!updater.inserting) {
                val step = flowCounter0 + 73
                flowCounter1 = step % 128
                val sameHash = updater.rememberedValue() == compositeKeyHash
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (!sameHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
            } else {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The flag expression always yields 0. (x and 0x70) shl 9 lands in bits 13–15, which
            // 0x1c00 clears, leaving 6, and 6 shr 3 and 0x70 is 0.
            materialized.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composerValue)
                ),
                composerValue,
                ((((((columnFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6) shr 3) and 0x70
            )
            // The children group holds the image and both texts. It is closed first among the four
            // ends below.
            composerValue.startReplaceableGroup(2058660585)
            // The image modifier combines RemoteActionCompatParcelizer_4 with a value built from
            // 160.0f.
            val imageModifier = accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(160.0f)
            )
            // Shifting dirty by 3 moves the imageRes slot to mask 0xe and the imageDescription
            // slot to mask 0x70. For example, imageRes changed (32) becomes 4.
            val imageFlags = dirty shr 3
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(imageRes, composerValue, imageFlags and 0xe),
                imageDescription,
                imageModifier,
                null,
                null,
                0.0f,
                null,
                composerValue,
                (imageFlags and 0x70) or 0x188,
                120
            )
            // The title modifier is built from the accessmergedWriteObserver.write result and a
            // value from 20.0f.
            val titleModifier = create.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val titleStyle = AppTypography.title()
            // The theme colors are read inside composition. AppColors.dispatch then turns them
            // into the Long color passed as the text's third argument.
            val titleColors = AppThemeColors.colors(AppTheme.INSTANCE, composerValue, AppTheme.stability)
            // (dirty shr 9) and 0xe moves the title slot into the first slot: 2048 becomes 4 and
            // 1024 becomes 2. Then 0x30 is added.
            getBridge.IconCompatParcelizer(
                title,
                titleModifier,
                (AppColors.dispatch(
                    arrayOf<Any?>(titleColors),
                    -262854451,
                    262854453,
                    System.identityHashCode(titleColors)
                ) as Long),
                0L,
                null,
                null,
                null,
                0L,
                null,
                doesTransientStatePreventRecycling.write(
                    doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                ),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composerValue,
                ((dirty shr 9) and 0xe) or 0x30,
                0,
                65016
            )
            // The message modifier takes four values built from 50.0f, 0.0f, 50.0f and 20.0f, plus
            // 2 as the last argument.
            val messageModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(50.0f),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(50.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                2
            )
            val messageStyle = AppTypography.body()
            val messageColors = AppThemeColors.colors(AppTheme.INSTANCE, composerValue, AppTheme.stability)
            // (dirty shr 12) and 0xe moves the message slot into the first slot: 16384 becomes 4
            // and 8192 becomes 2.
            getBridge.IconCompatParcelizer(
                message,
                messageModifier,
                (AppColors.dispatch(
                    arrayOf<Any?>(messageColors),
                    333131969,
                    -333131966,
                    System.identityHashCode(messageColors)
                ) as Long),
                0L,
                null,
                null,
                null,
                0L,
                null,
                doesTransientStatePreventRecycling.write(
                    doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
                ),
                0L,
                0,
                false,
                0,
                0,
                null,
                messageStyle,
                composerValue,
                ((dirty shr 12) and 0xe) or 0x30,
                0,
                65016
            )
            // Groups close in reverse order of opening: children group, node, the -1323940314
            // group, then the -483455358 group. A changed order would unbalance the composer's
            // slot table.
            composerValue.endReplaceableGroup()
            composerValue.endNode()
            composerValue.endReplaceableGroup()
            composerValue.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Same restart pattern as InfoScreen. Recomposition replays InfoContent with the captured
        // modifier and texts.
        val scopeUpdate = composerValue.endRestartGroup()
        scopeUpdate?.updateScope { composer, _ ->
            InfoContent(
                modifier,
                imageRes,
                imageDescription,
                title,
                message,
                composer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    // Looks a method up once per key, invokes it statically and rethrows the underlying cause of a failure.
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        // ReflectionCache.methods is keyed by the int id. A miss runs lookup once and stores the
        // Method, so later calls skip class loading and getMethod.
        try {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            // A null receiver means the looked-up method is invoked as static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception, so its cause is rethrown to give the caller the
            // method's own exception. A Throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    // Builds a string from bytes, each taken as a char with a zero high byte.
    private fun asciiString(bytes: ByteArray): String =
        String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

    // Decodes pairs of chars in 16 rounds; used for the trace name of InfoScreen.
    private fun decodeTea(encoded: CharArray, length: Int): String {
        // cursor.index is only moved by the reflective call at the end of each pass. Because each
        // pass reads index and index + 1, encoded is taken as pairs.
        val cursor = PairCursor()
        val out = CharArray(encoded.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < encoded.size) {
            cipherCounter1 = (cipherCounter0 + 67) % 128
            pair[0] = encoded[cursor.index]
            pair[1] = encoded[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
            var sum = 58224
            for (round in 0 until 16) {
                cipherCounter0 = (cipherCounter1 + 91) % 128
                val right = pair[1]
                // The left char adds sum, and the result is xored with left shl 4 plus the low 16
                // bits of masked teaKeyC. The reflective step combines this with the right char,
                // left ushr 5 and teaKeyD into the new right char.
                val mixedLeft = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + ((teaKeyC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt() and 0xFFFF))
                val shiftedLeft = pair[0].code ushr 5
                pair[1] = invokeCached(1430812162, {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", intClass, intClass, intClass, intClass)
                }, right.code, mixedLeft, shiftedLeft, teaKeyD.code) as Char
                // The second half mirrors the first. It uses the updated right char, teaKeyA in
                // the shift-add term and teaKeyB in the reflective step to produce the new left
                // char.
                val left = pair[0]
                val mixedRight = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + ((teaKeyA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt() and 0xFFFF))
                val shiftedRight = pair[1].code ushr 5
                pair[0] = invokeCached(1430812162, {
                    (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", intClass, intClass, intClass, intClass)
                }, left.code, mixedRight, shiftedRight, teaKeyB.code) as Char
                sum -= 40503
                cipherCounter1 = (cipherCounter0 + 27) % 128
            }
            // Each decoded pair is written back at the same positions it was read from.
            out[cursor.index] = pair[0]
            out[cursor.index + 1] = pair[1]
            invokeCached(-1313859182, {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                owner.getMethod(decodeName(0, 0, 7), objectClass, objectClass)
            }, cursor, cursor)
        }
        // Returns the first length chars of the output, so length must not exceed encoded.size.
        return String(out, 0, length)
    }

    // Decodes chars against a rolling key state; used for the trace name of InfoContent.
    private fun decodeStream(shift: Int, keyChars: CharArray, mask: Char, encoded: CharArray, stateChars: CharArray): String {
        val cursor = StreamCursor()
        val keys = CharArray(keyChars.size)
        val state = CharArray(stateChars.size)
        // Keys and state are copies, so the caller's arrays are not changed by the per-char
        // updates below.
        System.arraycopy(keyChars, 0, keys, 0, keys.size)
        System.arraycopy(stateChars, 0, state, 0, state.size)
        // Only keys[0] is xored with mask and only state[2] is offset by shift. keyChars needs at
        // least one entry and stateChars at least three.
        keys[0] = (keys[0].code xor mask.code).toChar()
        state[2] = (state[2].code + shift).toChar()
        val length = encoded.size
        val out = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            cipherCounter0 = (cipherCounter1 + 83) % 128
            // Two reflective calls read indices from the cursor. They select the state slot and
            // key slot used for this char.
            val first = invokeCached(-818761910, {
                val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                owner.getMethod(decodeName(0, 0, 1), objectClass)
            }, cursor) as Int
            val second = invokeCached(-1356573093, {
                (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", objectClass)
            }, cursor) as Int
            // The key is cycled with index % 4, so keyChars needs at least four entries.
            val keyProduct = keys[cursor.index % 4].code * 32718
            val stateChar = state[first]
            // This call takes the cursor, a key product and a state char. Its result is not read
            // here; cursor.lastChar is read after it.
            invokeCached(1813657188, {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", objectClass, intClass, intClass)
            }, cursor, keyProduct, stateChar.code)
            val secondProduct = keys[second].code * 32718
            val secondStateChar = state[first]
            val mixed = invokeCached(-1139470247, {
                val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                owner.getMethod(decodeName(0, 0, 0), intClass, intClass)
            }, secondProduct, secondStateChar.code) as Char
            // The mixed char replaces the selected state slot. cursor.lastChar replaces the
            // selected key slot, so later chars depend on earlier ones.
            state[second] = mixed
            keys[second] = cursor.lastChar
            // Each output char is the encoded char xored with the fresh key char, then with the
            // three masked streamKey parts, and truncated to 16 bits.
            out[cursor.index] = ((encoded[cursor.index].code xor keys[second].code).toLong()
                xor (streamKeyLong xor 0x7E2D2A1262C5630AL)
                xor (streamKeyInt.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong()
                xor ((streamKeyChar.code.toLong() xor 0x7E2D2A1262C5630AL).toInt() and 0xFFFF).toLong())
                .toInt().toChar()
            cursor.index++
            cipherCounter1 = (cipherCounter0 + 55) % 128
        }
        return String(out)
    }

    // Decodes a reflective method name from nameBytes.
    private fun decodeName(lengthSeed: Byte, countSeed: Byte, valueSeed: Short): String {
        // value starts at 121 - 7·valueSeed, offset at 4·lengthSeed + 4 and size at 1 -
        // 3·countSeed. With countSeed 0 the size is 1, so the loop writes the seed byte and
        // returns before reading source.
        var value = 121 - valueSeed * 7
        val source = nameBytes
        var offset = lengthSeed * 4 + 4
        val size = 1 - countSeed * 3
        val out = ByteArray(size)
        val last = size - 1
        var pos = 0
        // A missing source shifts the start value by offset and moves offset by one.
        if (source == null) {
            value += offset
            offset++
        }
        while (true) {
            out[pos] = value.toByte()
            val next = pos + 1
            if (pos == last) {
                return asciiString(out)
            }
            // Each further byte adds the next source byte to the running value.
            val delta = source!![offset]
            pos = next
            value += delta
            offset++
        }
    }

    /**
     * Content slot for ScreenScaffold. It captures the four display values and composes
     * InfoContent with them.
     */
    private class ContentLambda(
        private val imageRes: Int,
        private val imageDescription: String,
        private val title: String,
        private val message: String,
    ) : Function3<Any?, Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            contentFlow0 = (contentFlow1 + 111) % 128
            // Arguments arrive untyped through Function3. They are cast to the scope, the composer
            // and the changed flags.
            content(p1 as readError, p2 as Composer, (p3 as Number).toInt())
            val step = contentFlow1 + 63
            contentFlow0 = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return Unit
        }

        fun content(scope: readError, composer2: Composer, changed: Int) {
            // Masks bits 0, 4 and 6. Only the pattern 16 allows skipping, and only when the
            // composer is skipping.
            if ((changed and 0x51) == 16 && composer2.skipping) {
                val step = contentFlow0 + 65
                contentFlow1 = step % 128
                composer2.skipToGroupEnd()
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(1141770535, changed, -1, decodeBlocks(intArrayOf(), 92).intern())
            }
            // Passing changed = 6 fills the modifier slot, so InfoContent trusts the modifier and
            // compares the other four arguments itself.
            InfoContent(
                accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                imageRes,
                imageDescription,
                title,
                message,
                composer2,
                6
            )
            if (isTraceInProgress()) {
                contentFlow0 = (contentFlow1 + 99) % 128
                traceEventEnd()
                contentFlow1 = (contentFlow0 + 105) % 128
            }
            contentFlow0 = (contentFlow1 + 89) % 128
        }

        companion object {
            private val contentNameBytes: ByteArray? = byteArrayOf()
            private var contentCipher0 = 0
            private var contentCipher1 = 1
            private var contentFlow0 = 0
            private var contentFlow1 = 1
            /**
             * Key ints for decodeBlocks. Each entry is run through convertKey before use.
             */
            private val contentKey: IntArray? = intArrayOf()

            /**
             * A reflective helper maps one key int. The result is cached under -1907295932.
             */
            private fun convertKey(value: Int): Int =
                invokeCached(-1907295932, {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    owner.getMethod(decodeMethodName(0, 0, 0), intClass)
                }, value) as Int

            // Decodes two-int blocks with a 16-round Feistel network; used for the trace name.
            private fun decodeBlocks(encoded: IntArray, length: Int): String {
                // BlockCipherState keeps the left and right halves and the index between the
                // reflective calls below.
                val state = BlockCipherState()
                val block = CharArray(4)
                val out = CharArray(encoded.size * 2)
                var source: IntArray? = contentKey
                if (source != null) {
                    val step = contentCipher0 + 25
                    contentCipher1 = step % 128
                    val size = source.size
                    val converted = IntArray(size)
                    var pos = if (step % 2 == 0) 1 else 0
                    while (pos < size) {
                        converted[pos] = convertKey(source[pos])
                        pos++
                    }
                    source = converted
                }
                // The round-key array is as long as the key source. The loop reads entries 0–17,
                // so the key needs at least 18 ints.
                val roundKeys = IntArray(source!!.size)
                var keyCopy: IntArray? = contentKey
                if (keyCopy != null) {
                    contentCipher1 = (contentCipher0 + 123) % 128
                    val size = keyCopy.size
                    val converted = IntArray(size)
                    var pos = 0
                    while (pos < size) {
                        val step = contentCipher0 + 45
                        contentCipher1 = step % 128
                        converted[pos] = convertKey(keyCopy[pos])
                        if (step % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        pos++
                    }
                    keyCopy = converted
                }
                // Round keys come from the second conversion pass. BlockCipherState.mixKey then
                // updates them before and after each block.
                System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                while (state.index < encoded.size) {
                    contentCipher1 = (contentCipher0 + 37) % 128
                    // Two ints form one block. Each int is split into high and low 16-bit chars,
                    // then rejoined as the left and right 32-bit halves.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.mixKey(roundKeys)
                    contentCipher1 = (contentCipher0 + 83) % 128
                    // Sixteen rounds follow. Left is xored with a round key and passed through
                    // BlockCipherState.round, and a reflective call yields the new right while the
                    // old right becomes left.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.round(state.left)
                        val next = invokeCached(-1961624268, {
                            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", objectClass, intClass, objectClass, objectClass)
                        }, state, mixed, state, state) as Int
                        state.left = state.right
                        state.right = next
                    }
                    // After the last round the halves are swapped back. They are then xored with
                    // round keys 16 and 17.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.mixKey(roundKeys)
                    // Output positions are index·2 through index·2 + 3. The cursor update is left
                    // to the reflective call after them.
                    out[state.index * 2] = block[0]
                    out[state.index * 2 + 1] = block[1]
                    out[state.index * 2 + 2] = block[2]
                    out[state.index * 2 + 3] = block[3]
                    invokeCached(1839068945, {
                        (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", objectClass, objectClass)
                    }, state, state)
                }
                // Only the first length chars are returned, which must not exceed twice
                // encoded.size.
                return String(out, 0, length)
            }

            // Decodes a reflective method name from contentNameBytes.
            private fun decodeMethodName(lengthSeed: Byte, valueSeed: Short, offsetSeed: Int): String {
                // offset starts at 3 - 3·offsetSeed, size at 2·lengthSeed + 1 and value at 103 -
                // 4·valueSeed. Size 1 returns the start byte without reading source.
                var offset = 3 - offsetSeed * 3
                val source = contentNameBytes
                val size = lengthSeed * 2 + 1
                var value = 103 - valueSeed * 4
                val out = ByteArray(size)
                var pos = 0
                if (source == null) {
                    value += offset
                }
                while (true) {
                    out[pos] = value.toByte()
                    pos++
                    if (pos == size) {
                        return asciiString(out)
                    }
                    offset++
                    value += source!![offset]
                }
            }
        }
    }

    /**
     * Footer slot for ScreenScaffold. It draws a primary ActionButton whose click goes through
     * RetryActionCallback with the remembered filter.
     */
    private class FooterLambda(
        private val buttonText: String,
        private val clickFilter: ClickEventFilter,
        private val onButtonClick: () -> Unit,
    ) : parseSydeVioWarning {

        /**
         * The second argument is cast to Boolean? but not used further. Rendering needs only the
         * scope, the composer and the flags.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            footerFlow1 = (footerFlow0 + 25) % 128
            val scope = p1 as SnapshotContextElementKt
            p2 as Boolean?
            render(scope, p3 as Composer, (p4 as Number).toInt())
            val step = footerFlow1 + 11
            footerFlow0 = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return Unit
        }

        fun render(scope: SnapshotContextElementKt, composer2: Composer, changed: Int) {
            // Masks bits 0, 7 and 9. Only the pattern 128 allows skipping when the composer is
            // skipping.
            if ((changed and 0x281) == 128 && composer2.skipping) {
                composer2.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val step = footerFlow1 + 111
                    footerFlow0 = step % 128
                    // The counter parity picks one of two seeds for decodeLongs.
                    val traceName = if (step % 2 != 0) {
                        decodeLongs(charArrayOf(), 19381)
                    } else {
                        decodeLongs(charArrayOf(), 18089)
                    }
                    traceEventStart(-94467697, changed, -1, traceName.intern())
                }
                val buttonModifier = create.RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                )
                // The label and modifier go into ActionButton, with fixed flags 48 and 0. The
                // click is the RetryActionCallback wrapping the filter and callback.
                ActionButton.render(
                    buttonText,
                    buttonModifier,
                    ButtonVariant.Primary.INSTANCE,
                    RetryActionCallback(clickFilter, onButtonClick),
                    composer2,
                    48,
                    0
                )
                if (isTraceInProgress()) {
                    footerFlow0 = (footerFlow1 + 121) % 128
                    traceEventEnd()
                }
            }
        }

        companion object {
            private var footerCipher0 = 0
            private var footerCipher1 = 1
            private var footerFlow0 = 0
            private var footerFlow1 = 1
            /**
             * Key for decodeLongs. It is either divided by a constant and subtracted, or xored
             * with a mask, depending on counter parity.
             */
            private val footerKey = -5297150049326606604L

            private fun advanceCursor(cursor: LongCursor) {
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", objectClass, objectClass)
                }, cursor, cursor)
            }

            // Decodes chars through long values; used for the trace name.
            private fun decodeLongs(encoded: CharArray, seed: Int): String {
                // Two passes are needed. The first maps each char to a long through a reflective
                // call and adjusts it with footerKey; the second cuts each long to a char.
                val cursor = LongCursor()
                cursor.seed = seed
                val values = LongArray(encoded.size)
                cursor.index = 0
                while (cursor.index < encoded.size) {
                    val step = footerCipher1 + 87
                    footerCipher0 = step % 128
                    val pos = cursor.index
                    val ch = encoded[cursor.index]
                    val raw = invokeCached(1402162071, {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", intClass, objectClass, objectClass)
                    }, ch.code, cursor, cursor) as Long
                    // Odd step subtracts footerKey / -1288328482266998322 from the raw value. Even
                    // step xors it with the masked footerKey.
                    values[pos] = if (step % 2 != 0) {
                        raw - footerKey / -1288328482266998322L
                    } else {
                        raw xor (footerKey xor 0xEE1EF0123C7519CEuL.toLong())
                    }
                    advanceCursor(cursor)
                }
                val out = CharArray(values.size)
                // The index is reset so the second pass walks the same positions, again moved by
                // advanceCursor.
                cursor.index = 0
                footerCipher0 = (footerCipher1 + 111) % 128
                while (cursor.index < encoded.size) {
                    out[cursor.index] = values[cursor.index].toInt().toChar()
                    advanceCursor(cursor)
                }
                return String(out)
            }
        }
    }
}
