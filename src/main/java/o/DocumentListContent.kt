/*
 * Renders the body of an accounts screen as a Compose lambda that takes an account list, a
 * Composer and an int of change flags. When the loaded account list is non-empty, it lays out a
 * carousel, a header for the account picked by selectionIndex, an optional action button, account
 * actions, a cards section, a holders section and a transaction history section. Otherwise it
 * shows loading content for INITIAL or CACHED status and empty content for any other status. Every
 * branch sits in a replaceable group with its own fixed key, so the composer can tell the branches
 * apart between recompositions. The companion object turns int arrays into the trace label through
 * a 16-round block routine whose helper methods are found by reflection and cached in
 * ReflectionCache.
 */
package o

import app.Transaction

import shared.Account
import shared.ValueState

import shared.LoadState

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Holds the state captured for the content lambda; the Lambda arity of 3 matches the three
 * parameters of Function3.
 */
@Suppress("UNUSED_PARAMETER")
internal class DocumentListContent(
    private val items: LoadState<List<Account>>,
    private val owner: AccountsScreen,
    private val observer: CarouselState,
    private val selectionIndex: IntState,
    private val titlePair: Pair<Boolean, Int>,
    private val errorState: CarouselConfig,
    private val flagInvoke: Boolean,
    private val available1: LoadState<HeaderOptions>,
    private val available2: LoadState<Boolean>,
    private val companion: TextState,
    private val available3: LoadState<List<Transaction>>,
    private val flagAccess100: Boolean,
    private val context: Context,
    private val errorA: ValueState<Account>,
    private val errorB: ValueState<AccountsScreen.SheetType>,
    private val errorC: ValueState<Boolean>,
    private val flagViewModels: Boolean,
) : Lambda<Unit>(3), Function3<List<Account>, Composer, Int, Unit> {
    override fun invoke(p1: List<Account>, p2: Composer, p3: Int) {
        render(p1, p2, p3)
    }

    /**
     * The list argument is never read: all account data comes from items.value(), and the selected
     * account is items.value()[selectionIndex.intValue()], so the index must lie inside the list
     * whenever the list is non-empty.
     */
    fun render(it: List<Account>, composer: Composer, i: Int) {
        if (isTraceInProgress()) {
            // The trace start passes the change flags i, and its name is produced by decode and
            // then interned.
            traceEventStart(-625838619, i, -1, decode(intArrayOf(), 150).intern())
        }
        // The check runs against the list held by items, not the parameter, and picks between the
        // full layout and the loading or empty states.
        if (items.value().isNotEmpty()) {
            // This group, and the one opened in the else branch, are both closed by the single
            // endReplaceableGroup after the if/else.
            composer.startReplaceableGroup(-354796098)
            Spacers.TopSpacer(composer, 0)
            val title = AccountsScreen.headerTitle(owner)
            // The click and item actions share owner, items and selectionIndex, so a tap acts on
            // the same list and index that the carousel shows.
            AccountComponents.AccountCarousel(
                observer, items, selectionIndex, titlePair, errorState, flagInvoke, title,
                CarouselClickAction(owner, items, selectionIndex),
                CarouselItemAction(context, items, selectionIndex, owner),
                composer, 64, 0
            )
            Spacers.BottomSpacer(composer, 0)
            // The title and subtitle come from the selected account, and the flags value merges
            // the stability bits of LoadState and HeaderOptions with fixed bits.
            AccountComponents.AccountHeader(
                available1,
                items.value()[selectionIndex.intValue()].title(),
                items.value()[selectionIndex.intValue()].subtitle(),
                SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read,
                true,
                HeaderAction(owner),
                composer, LoadState.stability or HeaderOptions.stability or 0x6c00, 0
            )
            // available2 picks between the action button and a plain spacer, and each choice has
            // its own group key so the slots of one are never reused for the other.
            if (available2.value()) {
                composer.startReplaceableGroup(-354792526)
                ActionButtons.ActionButton(
                    create.RemoteActionCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                    ),
                    ButtonClickAction(owner),
                    composer, 6, 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-354792033)
                Spacers.BottomSpacer(composer, 0)
                composer.endReplaceableGroup()
            }
            // The handler gets errorA, errorB and errorC, so actions on the selected account
            // report through those shared value states.
            AccountsScreen.AccountActions(
                owner,
                items.value()[selectionIndex.intValue()],
                AccountActionHandler(owner, errorA, errorB, errorC),
                composer, Account.stability or 0x200
            )
            // The group is opened whether or not the cards section shows, so the group structure
            // stays the same when companion text changes.
            composer.startReplaceableGroup(-354791114)
            // The cards section appears only while companion text is empty.
            if (companion.text().length == 0) {
                // The cards are read once and passed to both the list and its click handler, so a
                // clicked position refers to the same list that was drawn.
                val cards = items.value()[selectionIndex.intValue()].cards()
                SectionTitles.SectionTitle(
                    observeForever.RemoteActionCompatParcelizer(
                        ro.fenbeto.pay.R.string.account_card_attached, arrayOf<Any>(""), composer, 64
                    ),
                    create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                    ),
                    false, composer, 48, 4
                )
                Spacers.TopSpacer(composer, 0)
                EntryLists.EntryList(
                    cards, false, CardEntryLabel.INSTANCE,
                    CardEntryClick(flagViewModels, cards, owner), composer, 392, 2
                )
                Spacers.BottomSpacer(composer, 0)
            }
            composer.endReplaceableGroup()
            val holders = items.value()[selectionIndex.intValue()].holders()
            composer.startReplaceableGroup(-354787130)
            // A null holders value skips the inner group entirely, while the outer group still
            // opens and closes.
            if (holders != null) {
                composer.startReplaceableGroup(-354787068)
                // The section needs flagViewModels and at least one holder; the holders are mapped
                // in order to list entries for display, while the click handler gets the raw list,
                // so positions match.
                if (flagViewModels && holders.isNotEmpty()) {
                    val modifier = create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                    )
                    SectionTitles.SectionTitle(
                        observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.designated_holder_widget, composer, 0),
                        modifier, false, composer, 48, 4
                    )
                    Spacers.TopSpacer(composer, 0)
                    EntryLists.EntryList(
                        holders.map { holder -> holder.toListEntry() }, true, HolderEntryLabel.INSTANCE,
                        HolderEntryClick(owner, holders), composer, 440, 0
                    )
                    Spacers.BottomSpacer(composer, 0)
                }
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // With no transactions only a plain title is shown; otherwise the header adds a
            // show-all action tied to the selected account.
            if (available3.value().size == 0) {
                composer.startReplaceableGroup(-354785275)
                SectionTitles.SectionTitle(
                    observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.transaction_history, composer, 0),
                    create.IconCompatParcelizer(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
                    ),
                    false, composer, 48, 4
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-354784914)
                SectionHeaders.SectionHeaderWithAction(
                    observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.transaction_history, composer, 0),
                    observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.show_all_transactions, composer, 0),
                    ShowAllTransactionsAction(owner, items, selectionIndex),
                    composer, 0, 0
                )
                composer.endReplaceableGroup()
            }
            Spacers.TopSpacer(composer, 0)
            AccountsScreen.TransactionsSection(
                arrayOf<Any>(owner, available3, composer, 72), -1120137458, 1120137458, 72
            )
            Spacers.BottomSpacer(composer, 0)
        } else {
            composer.startReplaceableGroup(-354783159)
            // With an empty list, both INITIAL and CACHED show the loading content, and every
            // other status shows EmptyContent using flagAccess100.
            when (items.status()) {
                LoadStatus.INITIAL -> {
                    composer.startReplaceableGroup(-354783010)
                    AccountsScreen.LoadingContent(owner, composer, 8)
                    composer.endReplaceableGroup()
                }
                LoadStatus.CACHED -> {
                    composer.startReplaceableGroup(-354782809)
                    AccountsScreen.LoadingContent(owner, composer, 8)
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-354782626)
                    AccountsScreen.EmptyContent(owner, flagAccess100, composer, 64)
                    composer.endReplaceableGroup()
                }
            }
        }
        composer.endReplaceableGroup()
        // The end event is emitted only while tracing is active, matching the guarded start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * nameBytes feeds decodeName and keyTable feeds expandKey.
         */
        private val nameBytes = byteArrayOf()
        private val keyTable = intArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> unwrap(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Each entry of table goes through a static one-int method found by reflection, and the
         * results fill a new array of the same size; the Method is cached under a fixed key, so
         * the lookup runs at most once per cache.
         */
        private fun expandKey(table: IntArray): IntArray {
            val result = IntArray(table.size)
            for (index in table.indices) {
                val word = table[index]
                result[index] = unwrap {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, word) as Int
                }
            }
            return result
        }

        // Block decryption of obfuscated strings; the round and step helpers are looked up reflectively
        private fun decode(data: IntArray, length: Int): String {
            // state carries the index and the two halves, and it is shared with the reflective
            // helpers, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, so out holds data.size * 2 chars, and length must not
            // exceed that.
            val out = CharArray(data.size * 2)
            // Every round reads key[0] through key[15], and the final whitening reads key[16] and
            // key[17], so the expanded table needs at least 18 entries.
            val key = IntArray(expandKey(keyTable).size)
            System.arraycopy(expandKey(keyTable), 0, key, 0, key.size)
            state.index = 0
            // Each pass reads data[index] and data[index + 1]. Nothing in this method changes
            // state.index, so the loop relies on the last reflective call to move it forward.
            while (state.index < data.size) {
                // Each int splits into a high and a low 16-bit char, and the halves are rebuilt
                // from them; for example, 0x00410042 gives chars 0x0041 and 0x0042, and left
                // becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(key)
                // In each round, left is XORed with that round's key and substituted, and a helper
                // combines the result with state; then the old right becomes left and the result
                // becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.substitute(state.left)
                    val result = unwrap {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = result
                }
                // After the rounds the halves are swapped back, and the last two key words are
                // XORed into right and left, as in a Feistel network.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(key)
                // The four chars of a block land at index * 2 through index * 2 + 3, so the output
                // is contiguous only if index grows by 2 per block.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                unwrap {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length chars are kept, which drops any padding from the last block.
            return String(out, 0, length)
        }

        /**
         * Builds count * 3 + 1 bytes. The first byte is seed * 2 + 103, and each next byte
         * subtracts the next entry of source, starting at start * 4 + 4. For example, count 1
         * gives four bytes and reads three source entries.
         */
        private fun decodeName(seed: Int, count: Short, start: Byte): String {
            val source = nameBytes
            var position = -1
            var offset = start * 4 + 4
            val size = count * 3 + 1
            var value = seed * 2 + 103
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { index -> (result[index].toInt() and 0xFF).toChar() })
                }
                // value is an Int, and toByte keeps only its low 8 bits, so running sums outside
                // the byte range wrap around.
                value += -source[offset]
                offset++
            }
        }
    }
}
