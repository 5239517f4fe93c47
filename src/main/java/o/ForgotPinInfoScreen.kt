/*
 * Renders a forgot-PIN information screen in Compose and turns its back press, top-bar icon and
 * footer button into screen actions. Content remembers a ClickThrottler and a back lambda, then
 * passes the state's web URL, the throttler and shifted change flags to InfoContent, which emits a
 * scaffold with a top bar and a column ending in an agreement footer. Each user action is sent by
 * invoking the function returned from BaseComposeScreen.dispatch with Close or with OpenLink
 * carrying the current URL. The companion holds private string decoders whose helper methods are
 * found by reflection, cached by integer key in ReflectionCache.methods and invoked statically;
 * their results serve as trace labels and as values the URL is compared against.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import app.BaseComposeScreen

/**
 * The base class is parameterised with ForgotPinInfoState and ForgotPinInfoContract.Event types;
 * viewState and the casts of dispatch results below depend on those parameters.
 */
class ForgotPinInfoScreen : BaseComposeScreen<ForgotPinInfoState, Any, ForgotPinInfoContract.Event, ForgotPinInfoContract.Event.Action>() {

    /**
     * Despite its name, the Int parameter carries Compose change flags: bit 0 forces recomposition
     * and bits 1 to 3 (mask 14) describe whether this screen instance changed.
     */
    override fun Content(composer: Composer, viewModel: Int) {
        val current = composer.startRestartGroup(396735291)
        // When the caller left bits 1 to 3 empty, they are filled from current.changed(this): 4 if
        // the receiver differs from the stored one, 2 if it is the same. For example, flags 0 with
        // an unchanged receiver give value 2.
        val value = if ((viewModel and 14) != 0) viewModel else viewModel or (if (current.changed(this)) 4 else 2)
        // 11 keeps bit 0 and the receiver bits, so the body is skipped only when value masks to
        // exactly 2 and the composer is skipping. Value 2 can skip; value 3 (forced) or 4
        // (changed) always runs the body.
        if ((value and 11) != 2 || !current.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(396735291, value, -1, decodeScreenString(charArrayOf(), 105).intern())
            }
            // The throttler is created once for this slot: Composer.Empty marks the first
            // composition, and later passes read back the stored instance, so click throttling
            // state survives recomposition.
            current.startReplaceableGroup(726353290)
            var remembered = current.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = ClickThrottlerFactory.create(ClickThrottler.DEFAULT)
                current.updateRememberedValue(remembered)
            }
            val currentViewModel = remembered as ClickThrottler
            current.endReplaceableGroup()
            current.startReplaceableGroup(726353355)
            // True when the receiver was reported as changed, which forces a new back lambda so it
            // captures the current screen instead of a stale one.
            val equalityCheck = (value and 14) == 4
            val nextSlot = current.rememberedValue()
            // A new lambda is built and stored either when the receiver changed or on first
            // composition; otherwise the stored lambda is reused.
            val reflectionFactory: Function0<*> = if (equalityCheck || nextSlot === Composer.Empty) {
                // Back press closes the screen only when the current url matches the decoded value
                val onBack: () -> Unit = {
                    val screen = this@ForgotPinInfoScreen
                    val webUrl = (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
                        System.identityHashCode(screen)) as ForgotPinInfoState).webUrl.value
                    if (webUrl == decodeBackString(true, null, intArrayOf()).intern()) {
                        (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                            System.identityHashCode(screen)) as Function1<Any?, *>)
                            .invoke(ForgotPinInfoContract.Event.Action.Close.INSTANCE)
                    }
                }
                current.updateRememberedValue(onBack)
                onBack
            } else {
                // The reused lambda is the one stored by an earlier pass through this group, so
                // its type is the same function type written at the updateRememberedValue call.
                nextSlot as Function0<*>
            }
            current.endReplaceableGroup()
            // The remembered back lambda is handed over here, so the same instance is passed on
            // every recomposition unless the receiver changed.
            ensureViewModelStore.IconCompatParcelizer(false, reflectionFactory, current, 0, 1)
            // The flags move the receiver bits from positions 1 to 3 into 7 to 9 and add 0x40. For
            // example, value 4 gives (4 shl 6) and 0x380 = 0x100, then or 0x40 = 0x140.
            InfoContent(
                viewState.webUrl.value as String,
                currentViewModel,
                current,
                ((value shl 6) and 0x380) or 0x40
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            current.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only if something read inside this group can invalidate
        // it; the lambda then re-runs Content with bit 0 set so the restarted call does not skip.
        val composerScope = current.endRestartGroup()
        if (composerScope != null) {
            composerScope.updateScope { composer, _ ->
                this@ForgotPinInfoScreen.Content(composer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(viewModel or 1))
            }
        }
    }

    /**
     * webUrl decides the top-bar icon, while the footer button reads viewState.webUrl again at
     * click time, so the OpenLink action carries the latest state value rather than this
     * parameter.
     */
    fun InfoContent(
        webUrl: String,
        viewModel: ClickThrottler,
        composer: Composer,
        value: Int
    ) {
        // There is no skip check in this function, so the scaffold call is made every time
        // InfoContent runs; value only feeds the trace event and the restart flags.
        val current = composer.startRestartGroup(-1154966295)
        if (isTraceInProgress()) {
            traceEventStart(-1154966295, value, -1, decodeScreenString(charArrayOf(), 121).intern())
        }
        // Both slot lambdas are wrapped by
        // CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer under fixed
        // keys, and the trailing integers are passed through as flag arguments.
        ScreenScaffold.render(
            null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(current, 1432814793,
                { _: SnapshotContextElementKt, topBarComposer: Composer, changed: Int ->
                    if ((changed and 0x51) == 16 && topBarComposer.skipping) {
                        topBarComposer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(1432814793, changed, -1, decodeTopBarString(133, '\u78e2', 0).intern())
                        }
                        // Kotlin == on strings compares content, so the close icon is shown only
                        // when the URL text equals the decoded value; any other URL, including an
                        // empty one, gets the empty icon.
                        val icon = if (webUrl == decodeTopBarString(22, '\uecb9', 133).intern()) {
                            ro.fenbeto.pay.R.drawable.ic_close
                        } else {
                            ro.fenbeto.pay.R.drawable.ic_empty
                        }
                        // The title comes from a string resource, the click lambda goes into the
                        // fourth argument, and the composer and flag 4054 are passed last.
                        AppTopBar.render(
                            ro.fenbeto.pay.R.string.pin_setup_forgot_pin_info_screen_top_bar,
                            null,
                            0.0F,
                            {
                                // The Close action is dispatched only from inside the throttler's
                                // process block, so the click does not reach the screen directly.
                                viewModel.process {
                                    val screen = this@ForgotPinInfoScreen
                                    (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                                        System.identityHashCode(screen)) as Function1<Any?, *>)
                                        .invoke(ForgotPinInfoContract.Event.Action.Close.INSTANCE)
                                }
                            },
                            null,
                            icon,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            0,
                            topBarComposer,
                            0,
                            0,
                            4054
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }) as Function3<*, *, *, *>,
            null,
            ForgotPinInfoSingletons.INSTANCE.slotContent,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(current, 560221624,
                { _: SnapshotContextElementKt, _: Boolean, contentComposer: Composer, changed: Int ->
                    if ((changed and 0x281) == 128 && contentComposer.skipping) {
                        contentComposer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(560221624, changed, -1, decodeContentString(134, '\u0000', 0).intern())
                        }
                        // The modifier combines a constant from r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                        // with a value built from 20.0F and is later materialised for the node.
                        val modifier = create.RemoteActionCompatParcelizer(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(20.0F)
                        )
                        // The three replaceable groups opened here and below, together with the
                        // node, are closed in reverse order at the end of this block; changing the
                        // order or dropping one end call corrupts the composer's slot table.
                        contentComposer.startReplaceableGroup(-483455358)
                        // The measure policy is built once here and written into the node through
                        // the updater below.
                        val measurePolicy = SnapshotContextElementImpl.write(
                            SnapshotApplyConflictException.read.viewModelsdefault(),
                            CredentialProviderCreatePasswordController.read.BackEventCompat(),
                            contentComposer,
                            0
                        )
                        contentComposer.startReplaceableGroup(-1323940314)
                        // The composite key hash and the current composition local map are read
                        // before the node starts so they can be written into it.
                        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(contentComposer)
                        val localMap = contentComposer.currentCompositionLocalMap
                        val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                        val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
                        if (contentComposer.applier !is Applier<*>) {
                            pageScroll.RemoteActionCompatParcelizer()
                        }
                        // A reusable node is created only while inserting; on later passes the
                        // existing node is reused and only its properties are updated.
                        contentComposer.startReusableNode()
                        if (contentComposer.inserting) {
                            contentComposer.createNode(factory)
                        } else {
                            contentComposer.useNode()
                        }
                        // The updater writes the measure policy and local map to the node, and the
                        // composite key hash is applied only on insert or when the stored hash
                        // differs, which avoids rewriting it on every recomposition.
                        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(contentComposer)
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
                            performOptionsItemSelected.IconCompatParcelizer_4.read())
                        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
                            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                            updater.updateRememberedValue(compositeKeyHash)
                            updater.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        // The materialised modifier content is invoked inside the open node so its
                        // children attach to this column.
                        materialized.invoke(
                            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(contentComposer)
                            ),
                            contentComposer,
                            0
                        )
                        contentComposer.startReplaceableGroup(2058660585)
                        // Agreement text and button text are both resolved from string resources;
                        // the button lambda throttles the click and then dispatches OpenLink with
                        // viewState.webUrl read at that moment.
                        AgreementFooter.render(
                            observeForever.ActivityViewModelLazyKt(
                                ro.fenbeto.pay.R.string.pin_setup_forgot_pin_info_screen_agreement_with_url,
                                contentComposer,
                                0
                            ),
                            null,
                            observeForever.ActivityViewModelLazyKt(
                                ro.fenbeto.pay.R.string.pin_setup_forgot_pin_info_screen_button,
                                contentComposer,
                                0
                            ),
                            {
                                viewModel.process {
                                    val screen = this@ForgotPinInfoScreen
                                    (BaseComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035,
                                        System.identityHashCode(screen)) as Function1<Any?, *>)
                                        .invoke(ForgotPinInfoContract.Event.Action.OpenLink(screen.viewState.webUrl.value as String))
                                }
                            },
                            contentComposer,
                            0,
                            2
                        )
                        // Closes the innermost group, then the node, then the two outer groups,
                        // matching the starts above in reverse.
                        contentComposer.endReplaceableGroup()
                        contentComposer.endNode()
                        contentComposer.endReplaceableGroup()
                        contentComposer.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }) as parseSydeVioWarning<*, *, *, *, *>,
            null,
            false,
            false,
            null,
            null,
            0L,
            null,
            null,
            current,
            27696,
            0,
            8165
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // As in Content, the restart lambda re-invokes this function with the same URL and
        // throttler and bit 0 set in the flags.
        val scope = current.endRestartGroup()
        if (scope != null) {
            scope.updateScope { recomposeScope, _ ->
                this@ForgotPinInfoScreen.InfoContent(webUrl, viewModel, recomposeScope,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(value or 1))
            }
        }
    }

    companion object {
        private val SCREEN_NAME_DATA = byteArrayOf()
        private const val KEY_0 = '\ufad0'
        private const val KEY_1 = '\ua446'
        private const val KEY_2 = '\u5036'
        private const val KEY_3 = '\u140d'
        /**
         * This mask is used only after an xor with a key char's code; the toInt().toChar() that
         * follows keeps just the low 16 bits of the result.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L

        private val BACK_CHARS = charArrayOf()
        private val BACK_NAME_DATA = byteArrayOf()

        private val CONTENT_CHARS = charArrayOf()
        private const val CONTENT_SEED = 2936660204805303922L
        private val CONTENT_NAME_DATA = byteArrayOf()

        private val TOP_BAR_CHARS = charArrayOf()
        private const val TOP_BAR_SEED = -5985579659585993056L
        private val TOP_BAR_NAME_DATA = byteArrayOf()
        private const val TOP_BAR_NAME_BASE = 7

        /**
         * Primitive int and long classes are needed so getMethod matches helpers declared with
         * primitive parameters rather than boxed ones.
         */
        private val INT_TYPE = Int::class.javaPrimitiveType
        private val LONG_TYPE = Long::class.javaPrimitiveType

        // Looks up a helper method once per key, caches it and invokes it statically; failures rethrow their cause
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The lookup lambda runs only on a cache miss, so a lookup that throws leaves nothing
            // stored and is retried on the next call. Different keys can load the same class, and
            // the same key is shared by the content and top-bar decoders, so whichever runs first
            // fills that slot for both.
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause lets callers see the original
                // exception, and errors that have no cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes two chars per step over 16 rounds with the four key chars
        private fun decodeScreenString(data: CharArray, length: Int): String {
            // The cursor's position is advanced only by the reflected call at the end of each
            // pass, so the loop depends on that call to reach the end of data.
            val cursor = TeaCursor()
            val result = CharArray(data.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < data.size) {
                block[0] = data[cursor.position]
                block[1] = data[cursor.position + 1]
                // Each pair of chars goes through 16 rounds with a running sum that starts at
                // 58224 and drops by 40503 per round, giving 17721 after the first round and
                // -22782 after the second in Int arithmetic.
                var sum = 58224
                for (round in 0 until 16) {
                    // The mix for the second char uses the first char plus the sum, xored with the
                    // first char shifted left by 4 plus a key-derived value; the helper also
                    // receives the first char shifted right by 5 and KEY_3, and its result
                    // replaces block[1].
                    val first = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[1] = invokeCached(1430812162, arrayOf<Any?>(block[1].code, first, block[0].code ushr 5, KEY_3.code)) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE)
                    } as Char
                    // The updated second char is mixed the same way with KEY_0 and KEY_1, and the
                    // helper's result replaces block[0], so each round feeds both halves into each
                    // other.
                    val second = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = invokeCached(1430812162, arrayOf<Any?>(block[0].code, second, block[1].code ushr 5, KEY_1.code)) {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE)
                    } as Char
                    sum -= 40503
                }
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                invokeCached(-1313859182, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeScreenMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first length chars are kept, so length must not exceed the size of data or
            // the String constructor throws.
            return String(result, 0, length)
        }

        /**
         * Builds a Latin-1 string of count * 3 + 1 bytes: the first byte is 72 - base * 2, and
         * each later byte subtracts the next SCREEN_NAME_DATA entry, starting at offset * 2 + 4.
         * With count 0 the loop stores one byte and returns without reading the table.
         */
        private fun decodeScreenMethodName(count: Int, base: Int, offset: Int): String {
            var index = offset * 2 + 4
            var value = 72 - base * 2
            val size = count * 3 + 1
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value -= SCREEN_NAME_DATA[index]
                index++
            }
        }

        // Maps each stored char, takes a slice, optionally chains it with a mask, rotates, reverses and shifts it
        private fun decodeBackString(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            val cursor = CharCursor()
            // params must hold at least four entries: slice start, slice length, a per-char shift
            // and a rotation amount, in that order.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = BACK_CHARS
            val mapped = CharArray(chars.size)
            for (position in chars.indices) {
                // Every stored char is first passed through a reflected helper, and only the
                // mapped array is sliced, so start + length must fit inside BACK_CHARS.
                mapped[position] = invokeCached(26989468, arrayOf<Any?>(chars[position].code)) {
                    val base = (BACK_NAME_DATA[3] - 1).toByte()
                    val size = BACK_NAME_DATA.size.toByte()
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeBackMethodName(base.toInt(), size.toInt(), (size - 4).toByte().toInt()), INT_TYPE)
                } as Char
            }
            chars = mapped
            val slice = CharArray(length)
            System.arraycopy(chars, start, slice, 0, length)
            val result: CharArray
            // With a mask, each output char depends on the previous output char: mask value 1
            // picks one helper and any other value picks the other, and the first position chains
            // from char 0.
            if (mask != null) {
                result = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = slice[cursor.position]
                    result[index] = if (mask[cursor.position].toInt() == 1) {
                        invokeCached(1317125068, arrayOf<Any?>(current.code, previous.code)) {
                            val base = (BACK_NAME_DATA[3] - 1).toByte()
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                .getMethod(decodeBackMethodName(base.toInt(), base.toInt(), base.toInt()), INT_TYPE, INT_TYPE)
                        } as Char
                    } else {
                        invokeCached(253592377, arrayOf<Any?>(current.code, previous.code)) {
                            val base = (BACK_NAME_DATA[3] - 1).toByte()
                            val second = BACK_NAME_DATA[3]
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                .getMethod(decodeBackMethodName(base.toInt(), second.toInt(), (second - 1).toByte().toInt()), INT_TYPE, INT_TYPE)
                        } as Char
                    }
                    previous = result[cursor.position]
                    // The cursor moves forward only through this reflected call, so the loop
                    // relies on it to finish.
                    invokeCached(-1571968791, arrayOf<Any?>(cursor, cursor)) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
            } else {
                result = slice
            }
            // Rotates left by rotation positions, which must not exceed length. For example,
            // "abcde" with rotation 2 becomes "cdeab", as the tail from index 2 is copied to the
            // front and the first two chars move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            val output: CharArray
            // Reversal writes into a new array, so result is left as it was.
            if (reverse) {
                output = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                output = result
            }
            // Each char is lowered by the shift amount from params[2]; Char minus Int yields a
            // Char, so no conversion is needed.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    output[cursor.position] = output[cursor.position] - params[2]
                    cursor.position++
                }
            }
            return String(output)
        }

        /**
         * The byte count is 1 - count * 3, so count must be zero or negative: 0 gives one byte
         * holding seed + 107, and -1 gives four bytes. Later bytes subtract BACK_NAME_DATA entries
         * starting at start * 4 + 4.
         */
        private fun decodeBackMethodName(start: Int, seed: Int, count: Int): String {
            val size = 1 - count * 3
            var index = start * 4 + 4
            var value = seed + 107
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = BACK_NAME_DATA[index]
                position++
                index++
                value -= next
            }
        }

        // Maps each stored char to a long, mixes it with its index and the seed, then keeps the low char
        private fun decodeContentString(length: Int, key: Char, offset: Int): String {
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads from CONTENT_CHARS starting at offset, so offset + length must fit inside
                // that array.
                val encoded = invokeCached(-1906896943, arrayOf<Any?>(CONTENT_CHARS[cursor.position + offset].code)) {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeContentMethodName(0, 0, 1), INT_TYPE)
                } as Long
                // The mapped value is mixed by a second helper with its position, CONTENT_SEED and
                // the key char, giving one long per output char.
                values[index] = invokeCached(-1618389283,
                    arrayOf<Any?>(encoded, cursor.position.toLong(), CONTENT_SEED, key.code)) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", LONG_TYPE, LONG_TYPE, LONG_TYPE, INT_TYPE)
                } as Long
                invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeContentMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt().toChar() keeps only the low 16 bits of each long; for example 0x12345
                // becomes the char 0x2345.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeContentMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Builds a Latin-1 string of count * 4 + 1 bytes whose first byte is 116 - seed * 4,
         * subtracting CONTENT_NAME_DATA entries from start * 2 + 4 onward. The calls above use
         * count 0, so they yield a single byte: 112 for seed 1 and 116 for seed 0.
         */
        private fun decodeContentMethodName(start: Int, count: Int, seed: Int): String {
            var value = 116 - seed * 4
            var index = start * 2 + 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = CONTENT_NAME_DATA[index]
                position = next
                value -= step
                index++
            }
        }

        // Maps each stored char to a long, mixes it with its index and the seed, then keeps the low char
        private fun decodeTopBarString(length: Int, key: Char, offset: Int): String {
            val cursor = LongCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = invokeCached(-1906896943, arrayOf<Any?>(TOP_BAR_CHARS[cursor.position + offset].code)) {
                    // TOP_BAR_NAME_BASE 7 shifted right by 2 gives base 1 and second 0, so the
                    // name builder is called as (1, 0, 0) and yields a single byte of 116 - 4 =
                    // 112.
                    val base = (TOP_BAR_NAME_BASE ushr 2).toByte()
                    val second = (base - 1).toByte()
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeTopBarMethodName(base.toInt(), second.toInt(), second.toInt()), INT_TYPE)
                } as Long
                values[index] = invokeCached(-1618389283,
                    arrayOf<Any?>(encoded, cursor.position.toLong(), TOP_BAR_SEED, key.code)) {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", LONG_TYPE, LONG_TYPE, LONG_TYPE, INT_TYPE)
                } as Long
                invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeTopBarMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeTopBarMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Builds a Latin-1 string of count * 2 + 1 bytes starting from 116 - seed * 4; the index
         * starts at 3 - start * 2 and is incremented before each read, so the first
         * TOP_BAR_NAME_DATA entry read is at 4 - start * 2.
         */
        private fun decodeTopBarMethodName(seed: Int, start: Int, count: Int): String {
            val size = count * 2 + 1
            var index = 3 - start * 2
            var value = 116 - seed * 4
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step = TOP_BAR_NAME_DATA[index]
                position = next
                value -= step
            }
        }
    }
}
