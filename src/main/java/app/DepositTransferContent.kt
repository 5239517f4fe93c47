/*
 * Renders the body of a deposit transfer screen as a Compose column, given inner padding, a
 * composer and change flags. content builds the column node by hand: it opens nested replaceable
 * groups, creates or reuses the layout node, and pushes the measure policy, composition-local map
 * and composite key hash through a node updater. It then emits a transfer header, a divider, and
 * either the deposit details or the transfer result section. Most values come from the screen's
 * view model, which is resolved again at each read. The companion's counters are shared static
 * state stepped modulo 128 at branch points, and the decode helpers build the trace label through
 * reflectively found methods cached in ReflectionCache.
 */
package app

import o.Spacers
import o.ContentPadding
import o.HorizontalAlignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.pay.R

/**
 * Arity 3 given to Lambda matches the three parameters of Function3, so an instance can be passed
 * wherever a padding-taking composable content slot is expected.
 */
internal class DepositTransferContent(
    private val screen: DepositTransferScreen
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {

    /**
     * Delegates all rendering to content and only steps the shared branch counters around that
     * call.
     */
    override fun invoke(innerPadding: ContentPadding, composer: Composer, changed: Int) {
        // With branchCounter at 0, entryStep is 57 and branchStep becomes 57; the modulo keeps
        // both counters in 0..127.
        val entryStep = branchCounter + 57
        branchStep = entryStep % 128
        content(innerPadding, composer, changed)
        val exitStep = branchCounter + 43
        branchStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun content(innerPadding: ContentPadding, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change flags equal 16 and the composer allows
        // skipping; changed = 0x10 gives 0x10 and 0x51 = 16 and may skip, while changed = 0x11
        // gives 17 and always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = branchCounter + 81
            branchStep = step % 128
            composer.skipToGroupEnd()
        } else {
            // The trace label is decoded only when a trace is running, so normal composition pays
            // nothing for it.
            if (isTraceInProgress()) {
                val step = branchStep + 123
                branchCounter = step % 128
                val traceInfo = arrayOfNulls<Any>(1)
                decodeString(105, '\ua093', 0, traceInfo)
                // Every traceEventStart here is matched by the traceEventEnd at the end of the
                // else branch, which checks isTraceInProgress again before closing.
                traceEventStart(172458660, changed, -1, (traceInfo[0] as String).intern())
            }
            Spacers.spacer(composer, 0)
            val screen = screen
            // Outermost group of the column; it is closed by the last endReplaceableGroup, and
            // each group opened below must be closed in reverse order or the composer's slot table
            // is corrupted.
            composer.startReplaceableGroup(-483455358)
            val modifier = UiModifier.EMPTY as UiModifier
            // The policy is built from a top vertical arrangement and a start horizontal
            // alignment, so children stack downward in call order.
            val measurePolicy = ColumnPolicies.measurePolicy(
                VerticalArrangements.instance.top(),
                HorizontalAlignments.instance.start(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            // Key hash, local map, node factory and modifier materializer are all captured before
            // the node is started, because the updater writes them into that node.
            val currentCompositeKeyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = LayoutNodeHandle.companion.constructorFactory()
            val materializer = ModifierMaterializers.materializerOf(modifier)
            // Node operations need a matching applier, so the check runs before startReusableNode.
            if (composer.applier !is Applier<*>) {
                val step = branchStep + 71
                branchCounter = step % 128
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // When inserting for the first time a node is created through the factory; on
            // recomposition useNode reattaches the existing node instead.
            if (composer.inserting) {
                val step = branchStep + 11
                branchCounter = step % 128
                composer.createNode(factory)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                composer.useNode()
                val step = branchStep + 21
                branchCounter = step % 128
            }
            // The measure policy and local map are written through set, which writes a value to
            // the node only when it differs from the remembered one.
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, LayoutNodeHandle.companion.setMeasurePolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, LayoutNodeHandle.companion.setLocalMap())
            val setCompositeKeyHash = LayoutNodeHandle.companion.setCompositeKeyHash()
            // On reuse the hash is written only when it changed; a remembered 42 against a current
            // 42 writes nothing, while inserting always stores and applies it.
            if (!updater.inserting) {
                if (updater.rememberedValue() != currentCompositeKeyHash) {
                    updater.updateRememberedValue(currentCompositeKeyHash)
                    updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
            } else {
                updater.updateRememberedValue(currentCompositeKeyHash)
                updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // Applies the modifier to the newly started node before any child is emitted.
            materializer.invoke(UpdaterScope.box(UpdaterScope.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.instance as ColumnContentScope
            val accountToSaving = TransferDirection.ACCOUNT_TO_SAVING
            // The fourth header argument is true while the transfer is loading; otherwise it is
            // the dispatch result on the transfer state, or-ed with whether the deposit state is
            // loading.
            val hasDeposit = if (!viewModel(screen).transferState().isLoading()) {
                val transferState = viewModel(screen).transferState()
                (UiState.dispatch(
                    arrayOf<Any?>(transferState), 324526967, -324526966,
                    System.identityHashCode(transferState)
                ) as Boolean) || viewModel(screen).depositState().isLoading()
            } else {
                true
            }
            val headerViewModel = viewModel(screen)
            val currentItem = (DepositTransferViewModel.dispatch(
                arrayOf<Any?>(headerViewModel), -102344581, 102344581,
                System.identityHashCode(headerViewModel)
            ) as UiState<*>).value() as HeaderInfo
            val item: TransferHeaderModel
            // With a result shown, the header comes from the transfer result; otherwise it comes
            // from the deposit item plus the amount as text, so an amount of 150 becomes 150.0 and
            // then "150.0".
            if (viewModel(screen).showTransferResult().value() as Boolean) {
                item = TransferHeaders.fromResult(viewModel(screen).transferState().value() as TransferResult)
            } else {
                val depositItem = viewModel(screen).depositState().value() as DepositItem
                val amountViewModel = viewModel(screen)
                item = TransferHeaders.fromDeposit(
                    depositItem,
                    ((DepositTransferViewModel.dispatch(
                        arrayOf<Any?>(amountViewModel), -244203761, 244203762,
                        System.identityHashCode(amountViewModel)
                    ) as UiState<*>).value() as Number).toDouble().toString()
                )
                val step = branchCounter + 49
                branchStep = step % 128
            }
            val headerStability = TransferHeaderModel.stability
            val infoStability = HeaderInfo.stability
            // The header always gets the ACCOUNT_TO_SAVING direction and the right-arrow transfer
            // icon, whichever source built item.
            TransferHeaders.header(
                item, currentItem, accountToSaving, hasDeposit,
                R.drawable.ic_transfer_right, null, null, null, composer, 0x180,
                0xe0
            )
            Spacers.divider(composer, 0)
            // The two branches use distinct group keys, so switching between details and result
            // replaces the slots instead of mixing state from one branch into the other.
            if (!(viewModel(screen).showTransferResult().value() as Boolean)) {
                composer.startReplaceableGroup(1816055163)
                // Unlike the other dispatch calls, this one passes the current time truncated to
                // Int as its last argument rather than an identity hash.
                val depositItem = DepositTransferScreen.dispatch(
                    arrayOf<Any?>(screen), -1329505005, 1329505005,
                    System.currentTimeMillis().toInt()
                ) as DepositItem
                val amountViewModel = viewModel(screen)
                screen.depositDetails(
                    depositItem,
                    ((DepositTransferViewModel.dispatch(
                        arrayOf<Any?>(amountViewModel), -244203761, 244203762,
                        System.identityHashCode(amountViewModel)
                    ) as UiState<*>).value() as Number).toDouble(),
                    composer, DepositItem.`$stable` or 0x200
                )
            } else {
                // In this branch nothing is emitted while the transfer is loading or has not
                // succeeded; only the empty group is recorded.
                composer.startReplaceableGroup(1816055283)
                if (!viewModel(screen).transferState().isLoading()) {
                    if (viewModel(screen).transferState().isSuccess(false)) {
                        composer.startReplaceableGroup(1816055500)
                        // The date section is shown only before submission; its change flag is 52
                        // or 64 by step parity, so branchCounter 1 gives step 8, which is even,
                        // and passes 52.
                        if (!(viewModel(screen).isSubmitted().value() as Boolean)) {
                            val step = branchCounter + 7
                            branchStep = step % 128
                            if (step % 2 == 0) {
                                screen.dateSection((viewModel(screen).dateState().value() as Number).toLong(), composer, 52)
                            } else {
                                screen.dateSection((viewModel(screen).dateState().value() as Number).toLong(), composer, 64)
                            }
                        }
                        composer.endReplaceableGroup()
                        Spacers.spacer(composer, 0)
                        // Result and submitted flag are read again here and handed to the screen's
                        // dispatch along with the composer, with resultChanged used both as the
                        // change flag and as the last argument.
                        val result = viewModel(screen).transferState().value() as TransferResult
                        val submitted = viewModel(screen).isSubmitted().value() as Boolean
                        val resultChanged = TransferResult.`$stable` or 0x200
                        DepositTransferScreen.dispatch(
                            arrayOf<Any?>(screen, result, submitted, composer, resultChanged),
                            2078950216, -2078950215, resultChanged
                        )
                    }
                }
            }
            // Closes whichever branch group was opened above, 1816055163 or 1816055283.
            composer.endReplaceableGroup()
            Spacers.spacer(composer, 0)
            // Remaining closes mirror the opening order: content group, then node, then the two
            // outer column groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        // Byte table read by decodeName.
        private val DECODE_TABLE = byteArrayOf()
        private const val TABLE_TAG = 130

        // Counters that steer the opaque branches of decodeString.
        private var decodeCounter = 0
        private var decodeStep = 1

        // Counters that steer the opaque branches of invoke and content.
        private var branchCounter = 0
        private var branchStep = 1

        private var encodedChars = charArrayOf()
        private var decodeKey = -3828376300883987127L

        // Each call resolves the screen's view model anew.
        private fun viewModel(screen: DepositTransferScreen): DepositTransferViewModel =
            ViewModelAccess.dispatch(
                arrayOf<Any?>(screen), -1157186570, 1157186579,
                System.identityHashCode(screen)
            ) as ScreenViewModel as DepositTransferViewModel

        /**
         * Two passes: the first turns each encoded char into a Long through charValue and mixChar
         * with the index, decodeKey and the key char; the second narrows each Long to a Char. The
         * loops end only once advance has moved cursor.index up to length.
         */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 51
                decodeCounter = step % 128
                val position = cursor.index
                // The table is walked backwards or forwards depending on the step's parity.
                val encoded = if (step % 2 != 0) {
                    encodedChars[offset - cursor.index]
                } else {
                    encodedChars[cursor.index + offset]
                }
                val mixed = mixChar(charValue(encoded), cursor.index.toLong(), decodeKey, key.code)
                // The value is stored at position, captured before mixing, so the slot written
                // matches the index that was read.
                values[position] = mixed
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeCounter + 53
                decodeStep = step % 128
                // toInt then toChar keeps the low 16 bits, so 0x10041 becomes 65601 and then 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            out[0] = String(chars)
        }

        /**
         * The Method is looked up once by key and cached; later calls skip class loading, name
         * decoding and getMethod.
         */
        private fun charValue(encoded: Char): Long {
            try {
                var method = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                return (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps reflection wrappers such as
                // InvocationTargetException, so callers see the invoked method's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Same caching and unwrapping pattern as charValue, for a static method taking three longs
         * and an int.
         */
        private fun mixChar(value: Long, index: Long, key: Long, seed: Int): Long {
            try {
                var method = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = method
                }
                return (method as Method).invoke(null, value, index, key, seed) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The cursor is passed as both Object arguments, so the invoked method reads and updates
         * the same DecodeCursor the loops test.
         */
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds size = length * 3 + 1 bytes as a running sum that starts from 116 - seed * 4 and
         * adds table deltas read from index offset * 3 + 4.
         */
        private fun decodeName(length: Int, seed: Byte, offset: Int, out: Array<Any?>) {
            val table = DECODE_TABLE
            var value = 116 - seed * 4
            var position = -1
            val size = length * 3 + 1
            val start = offset * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                index = start
                index++
                value = start + value
            } else {
                index = start
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The loop stops right after writing the last byte, so length n reads exactly 3n
                // deltas; length 1 gives 4 bytes and reads the deltas at start through start + 2.
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                index++
                value += delta
            }
        }
    }
}
