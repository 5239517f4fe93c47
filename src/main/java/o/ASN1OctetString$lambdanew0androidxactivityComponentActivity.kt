/*
 * Renders one composable slot whose content depends on the kind value. For IBAN it builds a
 * full-width column node by hand and fills it with IbanContent. For SHARED_ACC it finds the
 * position of the selected account, keeps that position in a remembered state holder and shows
 * AccountsBottomSheet. For any other kind it emits only an empty group. The companion object reads
 * and writes the holder's index: updateSelectedIndex goes through dispatch and applySelection to
 * state.read, and getSelectedIndex goes through selectedIndexOf to write(). These helpers, invoke
 * and content also advance the shared counters stateA and stateB, so the order of calls changes
 * their values.
 */
package o

import domain.AccountItem
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * All inputs arrive as constructor values captured when the lambda is created. Lambda<Unit>(3)
 * records an arity of three, which matches Function3, so Compose can call it with the scope, the
 * composer and the changed bitmask.
 */
internal class `ASN1OctetString$lambdanew0androidxactivityComponentActivity`(
    private val kind: ASN1OctetString.ActivityViewModelLazyKt,
    private val accountsState: AccountsState,
    private val screen: ASN1OctetString,
    private val details: DisplayInfo?,
    private val handler: ActionHandler,
    private val visibility: CreatePublicKeyCredentialException<Boolean>,
    private val selectedAccount: AccountItem
) :
    Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    companion object {
        private val decodeKey = 88
        private var decodeIndex = 0
        private var decodeNextIndex = 1
        /**
         * stateA and stateB are only assigned results of % 128 from non-negative sums, so both
         * stay in 0..127. Each update reads one counter and writes the other.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
         * decodeString before they are mixed into every output char.
         */
        private var keyLong = -6873756231644912987L
        private var keyInt = 1657103114
        private var keyChar = '\u630a'
        /**
         * decodeName reads from this source table.
         */
        private val encodedData = byteArrayOf()

        /**
         * Takes boxed arguments. args[0] must be the state holder and args[1] a Number, because
         * applySelection casts both. The result is whatever applySelection returns.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val key = x * 567 + y * -565 + ((x.inv() or y).inv() or (x.inv() or z).inv()) * -566 +
                (y.inv() or x).inv() * 566 + (x.inv() or y.inv() or z).inv() * 566
            return applySelection(args)
        }

        // Decodes an obfuscated string through reflectively resolved helpers; a failing call rethrows its cause.
        private fun decodeString(
            table: CharArray,
            offset: Int,
            input: CharArray,
            seed: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the running index and the current key char between the
            // reflective helper calls.
            val state = CharDecodeState()
            val keys = CharArray(keyChars.size)
            val chars = CharArray(table.size)
            // Both arrays are copied first, so the caller's key and table arrays are never
            // modified.
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(table, 0, chars, 0, chars.size)
            // Only the first key char is mixed with seed, and only table slot 2 is shifted by
            // offset. The table therefore needs at least three entries and keyChars at least one.
            keys[0] = (keys[0].code xor seed.code).toChar()
            chars[2] = (chars[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            decodeNextIndex = (decodeIndex + 99) % 128
            while (state.index < length) {
                decodeNextIndex = (decodeIndex + 101) % 128
                var first = 0
                var second = 0
                try {
                    // Each reflective method is resolved once and cached in MethodCache.methods
                    // under a fixed key. Later iterations skip the class load and the getMethod
                    // lookup.
                    var lookup = MethodCache.methods[-818761910]
                    if (lookup == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        lookup = type.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods.put(-818761910, lookup)
                    }
                    // first is later used to index chars and second to index keys. Both come from
                    // the resolved helpers applied to the current state.
                    first = (lookup as Method).invoke(null, state) as Int
                    var lookup2 = MethodCache.methods[-1356573093]
                    if (lookup2 == null) {
                        lookup2 = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods.put(-1356573093, lookup2)
                    }
                    second = (lookup2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so callers see the exception raised by the
                    // helper itself.
                    throw e.cause ?: e
                }
                // state.index % 4 assumes keys has at least four entries.
                val product = keys[state.index % 4].code * 32718
                val current = chars[first]
                try {
                    var lookup = MethodCache.methods[1813657188]
                    if (lookup == null) {
                        lookup = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1813657188, lookup)
                    }
                    (lookup as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = keys[second].code * 32718
                val current2 = chars[first]
                val mixed: Char
                try {
                    var lookup = MethodCache.methods[-1139470247]
                    if (lookup == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        lookup = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(-1139470247, lookup)
                    }
                    mixed = (lookup as Method).invoke(null, product2, current2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back into the working copies, so each step depends on the updates made by
                // earlier steps and these assignments cannot be reordered.
                chars[second] = mixed
                keys[second] = state.current
                // Each output char is the input char XORed with the freshly updated key char and
                // with the three derived companion key values, then narrowed back to a char.
                output[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                    xor (keyLong xor 0x7e2d2a1262c5630aL)
                    xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                decodeIndex = (decodeNextIndex + 65) % 128
            }
            // out[0] is assigned only after the loop, so a caller reading out[0] after an
            // exception sees null.
            val text = String(output)
            val counter = decodeIndex + 9
            decodeNextIndex = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        /**
         * Unpacks the dispatch arguments and stores the index through setSelectedIndex. It returns
         * null when it completes.
         */
        private fun applySelection(args: Array<Any?>): Any? {
            // A holder of the wrong type throws ClassCastException, and so does an index that is
            // not a Number. Any Number is narrowed with toInt().
            val state = args[0] as CreateRestoreCredentialDomException
            val index = (args[1] as Number).toInt()
            val counter = stateB + 93
            stateA = counter % 128
            setSelectedIndex(state, index)
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val counter2 = stateB + 49
            stateA = counter2 % 128
            if (counter2 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Public read of the holder's index. The value comes from selectedIndexOf.
         */
        @JvmStatic
        fun getSelectedIndex(state: CreateRestoreCredentialDomException): Int {
            val counter = stateA + 61
            stateB = counter % 128
            val value = selectedIndexOf(state)
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            val counter2 = stateB + 111
            stateA = counter2 % 128
            if (counter2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        private fun selectedIndexOf(state: CreateRestoreCredentialDomException): Int {
            val counter = stateA + 99
            stateB = counter % 128
            // Casts to CreateCredentialNoCreateOptionException, so a holder of any other subtype
            // throws ClassCastException. The value returned by write() is used as the selected
            // index.
            val value = (state as CreateCredentialNoCreateOptionException).write()
            val counter2 = stateB + 49
            stateA = counter2 % 128
            if (counter2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        private fun setSelectedIndex(state: CreateRestoreCredentialDomException, index: Int) {
            val counter = stateA + 23
            stateB = counter % 128
            // read(index) is the call that hands the new index to the holder.
            state.read(index)
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            val counter2 = stateA + 9
            stateB = counter2 % 128
            if (counter2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun updateSelectedIndex(state: CreateRestoreCredentialDomException, index: Int) {
            // Packs state and index into the argument array that dispatch forwards to
            // applySelection.
            dispatch(arrayOf<Any?>(state, index), -1622354960, 1622354960, index)
        }

        /**
         * Fills a byte array of length 1 - 2*b, starting from c*7 + 114 and subtracting one table
         * entry per further byte, then reads the bytes as ISO-8859-1. With b = 0, as at both call
         * sites, the length is 1, so only the first byte is written and the table is never read.
         */
        private fun decodeName(a: Int, b: Int, c: Byte, out: Array<Any?>) {
            val length = 1 - b * 2
            var value = c * 7 + 114
            var pos = -1
            var src = 4 - a * 4
            val table = encodedData
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value = last + -src
                src++
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[src]
                src++
            }
        }
    }

    /**
     * Compose entry point. It forwards all three arguments unchanged to content.
     */
    override fun invoke(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val counter = stateB + 125
        stateA = counter % 128
        content(scope, composer, changed)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(
        scope: SnapshotContextElementKt,
        composer: Composer,
        changed: Int
    ) {
        // Compose marks unchanged arguments in the changed bits. When the masked value is 16 (for
        // example changed = 16, since 16 and 0x51 = 16) and the composer allows skipping, the
        // whole body is skipped and the previous output is reused.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The trace section name comes from decodeString and is interned. The trace is started
        // only when tracing is active, and the matching end is at the bottom of this method.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
            traceEventStart(-32561115, changed, -1, (out[0] as String).intern())
        }

        when (kind) {
            ASN1OctetString.ActivityViewModelLazyKt.IBAN -> {
                // This branch opens four replaceable groups and one node. All five are closed in
                // reverse order at the end of the branch, and changing that order would corrupt
                // the composition's slot table.
                composer.startReplaceableGroup(1780388218)
                // The column fills the parent's width and receives a 20 dp padding value.
                val modifier = Paddings.padding(
                    SizeModifiers.fillWidth(UiModifier.Companion),
                    0f,
                    Dimensions.dp(20f),
                    1
                )
                composer.startReplaceableGroup(-483455358)
                // Builds the column's measure policy from two shared layout values. Passing 0 as
                // the changed flags lets the helper treat its inputs as uncompared.
                val measurePolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                // The key hash and the local map are captured before the node starts, so they
                // describe this position in the composition.
                val keyHash = ComposerHelpers.currentKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNode.Companion.nodeConstructor()
                val nodeContent = NodeContent.materialize(modifier)
                // Layout nodes may only be emitted under a matching applier. Otherwise
                // ComposerHelpers.invalidApplier is called before any node work.
                if (composer.applier !is Applier<*>) {
                    val counter = stateB + 75
                    stateA = counter % 128
                    ComposerHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new node is created from the factory. On recomposition the
                // existing node is reused instead.
                if (composer.inserting) {
                    val counter = stateA + 33
                    stateB = counter % 128
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.of(composer)
                NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, UiNode.Companion.setLocalMap())
                val setKeyHash = UiNode.Companion.setKeyHash()
                // The key hash is pushed to the node on insertion or when it differs from the
                // remembered one, which avoids redundant updates on recomposition.
                if (!updater.inserting) {
                    if (updater.rememberedValue() != keyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // Emits the materialized modifier content into the node before its children.
                nodeContent.invoke(SkippableWrapper.box(SkippableWrapper.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = DefaultScope.INSTANCE as SnapshotContextElementKt
                // When details is null or has no label, an empty string is shown. For example, a
                // null details renders IbanContent with "".
                val text = details?.label() ?: ""
                // IbanContent receives two callbacks built from screen, handler and visibility, so
                // user actions reach those objects rather than this lambda.
                IbanContent.render(
                    text,
                    `ASN1OctetString$lambdanew0androidxactivityComponentActivity$IconCompatParcelizer`(
                        screen,
                        handler,
                        visibility
                    ),
                    `ASN1OctetString$lambdanew0androidxactivityComponentActivity$read`(screen),
                    composer,
                    0
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            else -> {
                val counter = stateB + 95
                stateA = counter % 128
                if (kind == ASN1OctetString.ActivityViewModelLazyKt.SHARED_ACC) {
                    composer.startReplaceableGroup(1780389198)
                    // Linear search for the position of the first account whose id equals the
                    // selected account's id. With ids [7, 9, 4] and a selected id of 9, index ends
                    // at 1. With no match, index becomes -1.
                    val list = accountsState.accounts()
                    val selected = selectedAccount
                    val iterator = list.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (iterator.next().id() == selected.id()) {
                            val matchCounter = stateB + 93
                            stateA = matchCounter % 128
                            if (matchCounter % 2 != 0) {
                                throw NullPointerException()
                            }
                            break
                        }
                        index++
                    }

                    composer.startReplaceableGroup(1780389440)
                    // The holder is created only on the first composition, seeded with the index
                    // found above. Later recompositions reuse the stored holder, so a changed
                    // selectedAccount does not reset the user's choice.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val rememberCounter = stateA + 61
                        stateB = rememberCounter % 128
                        remembered = IntStateFactory.create(index)
                        composer.updateRememberedValue(remembered)
                    }
                    val selection = remembered as CreateRestoreCredentialDomException
                    composer.endReplaceableGroup()

                    // Builds the sheet items from screen and accountsState. The flags combine
                    // AccountsState's stability marker with 0x40.
                    val items = ASN1OctetString.RemoteActionCompatParcelizer(
                        screen,
                        accountsState,
                        composer,
                        AccountsState.`$stable` or 0x40
                    )

                    // Reads the holder's current index on every recomposition, so a selection made
                    // through onSelect shows up here.
                    val selectedIndex = selectedIndexOf(selection)

                    // SHARED_CUSTOMER gets the shared-accounts subtitle, and every other customer
                    // type gets the mirror-account subtitle. The title and button text are the
                    // same for both.
                    val subtitle = if (accountsState.customerType() == CustomerType.SHARED_CUSTOMER)
                        R.string.shared_accounts_bottom_sheet_subtitle
                    else
                        R.string.mirror_account_bottom_sheet_subtitle

                    composer.startReplaceableGroup(1780389579)
                    // The selection callback is remembered once and captures the same holder, so
                    // it stays identical across recompositions and keeps writing into the state
                    // read above.
                    var rememberedCallback = composer.rememberedValue()
                    if (rememberedCallback === Composer.Empty) {
                        rememberedCallback =
                            `ASN1OctetString$lambdanew0androidxactivityComponentActivity$write`(selection)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val onSelect = rememberedCallback as Function1<Int, Unit>
                    composer.endReplaceableGroup()

                    // The last lambda receives screen, the selected account, handler, visibility
                    // and the holder, so the confirm action can use whichever index is current at
                    // that moment.
                    AccountsBottomSheet.show(
                        selectedIndex,
                        items,
                        R.string.shared_accounts_bottom_sheet_title,
                        subtitle,
                        R.string.shared_accounts_bottom_sheet_button,
                        onSelect,
                        `ASN1OctetString$lambdanew0androidxactivityComponentActivity$5`(
                            screen,
                            selectedAccount,
                            handler,
                            visibility,
                            selection
                        ),
                        composer,
                        196672
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Other kinds still emit an empty group, which keeps the group structure
                    // parallel across branches.
                    composer.startReplaceableGroup(1780392062)
                    composer.endReplaceableGroup()
                }
            }
        }

        // Closes the trace section opened at the start of this method, under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
