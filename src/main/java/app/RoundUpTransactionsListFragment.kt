/*
 * Shows a newest-first, paged list of transactions for one key read from the fragment arguments,
 * and builds that argument's name at runtime with the companion's string decoders.
 * onActivityCreated reads the key, and loadInitial asks the view model for the most recent
 * transactions and attaches the scroll listener. render then submits whichever result arrived,
 * clears the view data and tells the host activity the content is loaded. Reaching the end of the
 * list requests the next page and detaches the listener until render re-attaches it for a page
 * result. The refreshing, empty and loading-more flags on the binding are always set together by
 * the small state helpers.
 */
package app

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class RoundUpTransactionsListFragment :
    BaseFragment<ListBinding, TransactionsViewModel, ListDataSource>() {

    /**
     * The cast happens lazily on first use in render, so the fragment must then be attached to an
     * activity that implements TransactionsHost, or a ClassCastException is thrown.
     */
    private val activityHost: TransactionsHost by lazy {
        activity as TransactionsHost
    }

    /**
     * Created in setUpViews. onLoadingChanged and onVisible check isInitialized, while the other
     * members use it directly and so assume setUpViews has run.
     */
    private lateinit var adapter: TransactionsAdapter

    /**
     * Set in onActivityCreated. While it is null, loadInitial returns at once and the scroll
     * listener never requests a page.
     */
    private var transactionsKey: String? = null

    // Requests the next page once the list is scrolled down to its end
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Fires only when scrolling down, with no load-more showing, once the first visible
        // position plus the visible child count reaches the item count. Example: with 20 items,
        // first visible 12 and 8 children, 12 + 8 = 20 >= 20, so a page is requested; at first
        // visible 11 the sum is 19 and nothing happens.
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)

            val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            val scrollDown = dy > 0
            val visibleItemCount = linearLayoutManager.childCount
            val total = linearLayoutManager.itemCount
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // laid out, and the pastItemsCount >= 0 check rejects that case.
            val pastItemsCount = linearLayoutManager.findFirstVisibleItemPosition()

            if (scrollDown && !binding.isLoadingMore && visibleItemCount + pastItemsCount >= total
                && pastItemsCount >= 0
            ) {
                transactionsKey?.also {
                    TransactionsPaging.onLoadMore(transactionsKey)
                    loadMore()
                    viewModel.getTransactionsList(it)
                }

                // The listener is removed even when the key is null, so scrolling requests nothing
                // more until loadInitial or a page render adds it back.
                binding.recyclerView.removeOnScrollListener(this)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_round_up_transactions_list

    /**
     * The scroll listener and the insert observer both cast the layout manager to
     * LinearLayoutManager, so it must stay one.
     */
    override fun setUpViews(listBinding: ListBinding) {
        val recyclerManager = LinearLayoutManager(activity)
        adapter = TransactionsAdapter()

        binding.recyclerView.layoutManager = recyclerManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setEmptyView(binding.emptyView)

        // Disabling motion event splitting keeps a multi-touch gesture from being dispatched to
        // two rows at once.
        binding.recyclerView.setMotionEventSplittingEnabled(false)
    }

    /**
     * Must run after setUpViews, because the observer is registered on the adapter created there.
     */
    override fun setUpListeners(listBinding: ListBinding) {
        super.setUpListeners(listBinding)

        binding.refreshLayout.setColorSchemeResources(R.color.romanian_yellow)
        binding.refreshLayout.setOnRefreshListener { loadInitial() }

        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // If rows are inserted above the first visible row, the list jumps to the last
                // visible position; otherwise it jumps to the first inserted row. Example: first
                // visible 5 with rows inserted at 0 scrolls to the last visible row, and rows
                // inserted at 20 scroll to 20.
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    val scrollToPosition =
                        if (positionStart < linearLayoutManager.findFirstVisibleItemPosition())
                            linearLayoutManager.findLastVisibleItemPosition()
                        else positionStart

                    listBinding.recyclerView.scrollToPosition(scrollToPosition)
                }
            })
    }

    /**
     * Both branches replace the adapter's whole list with a sorted copy, so the adapter shows
     * exactly the list that arrived. If both fields are set, the page result is submitted second
     * and wins.
     */
    override fun render(
        data: ListDataSource,
        screen: ScreenContext,
        listBinding: ListBinding
    ) {
        data.mostRecentTransactions?.also { list ->
            adapter.submitList(list.sortedWith(NewestFirstA()).toList())

            // Emptiness is judged on the unsorted input; sorting does not change the size.
            showResult(list.isEmpty())

            viewModel.clearViewData()
            activityHost.onContentLoaded(true, true)
        }

        data.transactionsPage?.also { list ->
            adapter.submitList(list.sortedWith(NewestFirstB()).toList())

            showResult(list.isEmpty())
            // Re-adds the listener that was removed when the page was requested, so the next
            // scroll to the end can request another page.
            binding.recyclerView.addOnScrollListener(scrollListener)

            viewModel.clearViewData()
            activityHost.onContentLoaded(true, true)
        }
    }

    /**
     * The base loading handling runs only while the adapter exists and is empty, so a refresh over
     * existing rows skips it. Whenever clear is false, the spinner and the loading-more flag are
     * turned off.
     */
    override fun onLoadingChanged(
        clear: Boolean,
        updateList: Boolean,
        forceRefresh: Boolean
    ) {
        if (::adapter.isInitialized && adapter.itemCount == 0) {
            super.onLoadingChanged(clear, updateList, forceRefresh)
        }

        if (!clear) {
            binding.refreshLayout.isRefreshing = false
            binding.setIsLoadingMore(false)
        }
    }

    override fun onStateChanged(state: LoadState) {
        // Only error and empty states act. They stop refreshing, put the state's text in the empty
        // view, and mark the screen empty only if the adapter has no rows, so a failed page keeps
        // the loaded rows visible.
        when (state.status) {
            is ErrorStatus, is EmptyStatus -> {
                binding.refreshLayout.isRefreshing = false
                binding.emptyView.text = state.toString()

                binding.setIsEmpty(adapter.itemCount == 0)
                binding.setIsLoadingMore(false)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The argument name comes from decodeBlockString and is interned before lookup. It must
        // match the name newInstance stored the key under, or the key stays null.
        arguments?.apply {
            val argumentKey = arrayOfNulls<Any>(1)
            decodeBlockString(intArrayOf(), 46, argumentKey)
            transactionsKey = getString((argumentKey[0] as String).intern())
        }

        loadInitial()
    }

    /**
     * Reloads only when the adapter exists and holds no rows, so returning to a filled list keeps
     * it.
     */
    override fun onVisible() {
        if (::adapter.isInitialized) {
            if (adapter.itemCount == 0) {
                loadInitial()
            }
        }
    }

    /**
     * Also used by pull-to-refresh. It attaches the scroll listener so paging can begin from the
     * first result.
     */
    private fun loadInitial() {
        val key = transactionsKey ?: return

        showRefreshing()
        viewModel.getMostRecentTransactions(key)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Sets the page-load state. The loading-more flag set here is the one the scroll listener
     * checks before requesting another page.
     */
    private fun loadMore() {
        binding.refreshLayout.isRefreshing = true
        binding.setIsEmpty(false)
        binding.setIsLoadingMore(true)
    }

    /**
     * Same as loadMore but with loading-more off, for a full first load.
     */
    private fun showRefreshing() {
        binding.refreshLayout.isRefreshing = true
        binding.setIsEmpty(false)
        binding.setIsLoadingMore(false)
    }

    /**
     * Ends either kind of load. The empty state follows the list that was rendered.
     */
    private fun showResult(emptyList: Boolean) {
        binding.refreshLayout.isRefreshing = false
        binding.setIsEmpty(emptyList)
        binding.setIsLoadingMore(false)
    }


    /**
     * Sorts by date, descending, by swapping the arguments to compareValues. If a date can be
     * null, those transactions sort last, because compareValues puts null first.
     */
    private class NewestFirstA : Comparator<Transaction> {
        override fun compare(
            o1: Transaction,
            o2: Transaction
        ): Int = compareValues(o2.date, o1.date)
    }

    /**
     * Same ordering as NewestFirstA, used for page results.
     */
    private class NewestFirstB : Comparator<Transaction> {
        override fun compare(
            o1: Transaction,
            o2: Transaction
        ): Int = compareValues(o2.date, o1.date)
    }

    companion object {

        /**
         * Key material for decodeBlockString; every entry passes through transformKey before use.
         */
        private val blockKeys = intArrayOf()

        /**
         * Step values read by decodeMethodName.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * Step values read by decodeCharMethodName. decodeFlagged also uses this array's size as a
         * seed.
         */
        private val charMethodNameBytes = byteArrayOf()

        /**
         * Source characters for decodeCharString; every entry is mapped through mapTableChar
         * before slicing.
         */
        private val charTable = charArrayOf()

        fun newInstance(key: String): RoundUpTransactionsListFragment {
            val fragment = RoundUpTransactionsListFragment()
            fragment.arguments = Bundle().apply {
                val argumentKey = arrayOfNulls<Any>(1)
                // The key is stored under the name decoded here. onActivityCreated decodes its
                // name with decodeBlockString, and both must produce the same string.
                decodeCharString(true, byteArrayOf(), intArrayOf(), argumentKey)
                putString((argumentKey[0] as String).intern(), key)
            }
            return fragment
        }

        // Decodes a string stored as pairs of 32-bit blocks, each run through 16 Feistel rounds
        private fun decodeBlockString(input: IntArray, length: Int, out: Array<Any?>) {
            // Each pass reads input[index] and input[index + 1] and writes four chars from index *
            // 2 into an array twice input's size. length must not exceed that size, or the String
            // constructor throws.
            val block = CipherBlock()
            val halves = CharArray(4)
            val decoded = CharArray(input.size * 2)
            // sizingKeys only fixes the size of roundKeys. Its values are recomputed as
            // transformedKeys and copied in, so transformKey runs twice per key.
            val sizingKeys = IntArray(blockKeys.size) { transformKey(blockKeys[it]) }
            val roundKeys = IntArray(sizingKeys.size)
            val transformedKeys = IntArray(blockKeys.size) { transformKey(blockKeys[it]) }
            System.arraycopy(transformedKeys, 0, roundKeys, 0, roundKeys.size)

            block.index = 0
            while (block.index < input.size) {
                halves[0] = (input[block.index] shr 16).toChar()
                halves[1] = input[block.index].toChar()
                halves[2] = (input[block.index + 1] shr 16).toChar()
                halves[3] = input[block.index + 1].toChar()
                block.left = (halves[0].code shl 16) + halves[1].code
                block.right = (halves[2].code shl 16) + halves[3].code
                // Keys rotate before and after each block, so the keys used depend on the block's
                // position. The rounds and final whitening read indexes 0 to 17, so at least 18
                // keys are needed.
                CipherBlock.rotateKeys(roundKeys)

                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = roundFunction(block, mixed)
                    block.left = block.right
                    block.right = next
                }

                // After 16 rounds the halves are swapped back and xored with keys 16 and 17 to
                // finish the block.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]

                halves[0] = (block.left ushr 16).toChar()
                halves[1] = block.left.toChar()
                halves[2] = (block.right ushr 16).toChar()
                halves[3] = block.right.toChar()
                CipherBlock.rotateKeys(roundKeys)

                decoded[block.index * 2] = halves[0]
                decoded[block.index * 2 + 1] = halves[1]
                decoded[block.index * 2 + 2] = halves[2]
                decoded[block.index * 2 + 3] = halves[3]

                // The loop ends only once advanceBlock moves block.index to input.size or beyond.
                advanceBlock(block)
            }

            out[0] = String(decoded, 0, length)
        }

        /**
         * Resolves the method once through ReflectionCache, caches it under a fixed int id, and
         * then invokes it statically. An exception raised inside the call is rethrown as its
         * cause, not wrapped.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cached reflective static call as transformKey. The block fills three of
         * the four argument slots, and the returned int becomes the new right half.
         */
        private fun roundFunction(block: CipherBlock, mixed: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java
                        )
                    ReflectionCache.methods.put(-1961624268, method)
                }
                return (method as Method).invoke(null, block, mixed, block, block) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Moves block.index forward through the same cached reflective call; decodeBlockString's
         * loop depends on it to end.
         */
        private fun advanceBlock(block: CipherBlock) {
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Starts at 103 - first * 2 and subtracts steps from methodNameBytes beginning at second *
         * 2 + 4. It yields 1 - third * 3 bytes, read as ISO-8859-1. With all seeds 0, as
         * transformKey passes, the length is 1, so only the starting value is written and no
         * source byte is read.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val length = 1 - third * 3
            var value = 103 - first * 2
            val source = methodNameBytes
            var sourceIndex = second * 2 + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The length check comes after the write, so a length of 0 or less throws on the
                // first write instead of returning.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[sourceIndex]
                index = next
                sourceIndex++
                value += -step
            }
        }

        // Decodes a string cut out of a shared character table, then un-rotated, reversed and shifted
        private fun decodeCharString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in that order, so it needs at least
            // four entries, and offset + length must fit inside charTable.
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The whole table is mapped, not just the slice that is copied out.
            val table = CharArray(charTable.size)
            for (position in charTable.indices) {
                table[position] = mapTableChar(charTable[position])
            }

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < length) {
                    val position = cursor.position
                    if (flags[cursor.position].toInt() == 1) {
                        decoded[position] = decodeFlagged(chars[cursor.position], previous)
                    } else {
                        decoded[position] = decodePlain(chars[cursor.position], previous)
                    }
                    previous = decoded[cursor.position]
                    advanceCursor(cursor)
                }
                chars = decoded
            }

            // Moves the first rotation chars to the end: for length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            val result: CharArray
            // Reversal comes after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
            } else {
                result = chars
            }

            // The shift subtracts from each char code last; a shift of 3 turns d into a.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }

            out[0] = String(result)
        }

        /**
         * Uses the same cached reflective lookup, with a name from decodeCharMethodName and all
         * seeds 0. The call takes the char code as an int and must return a Char for the cast to
         * succeed.
         */
        private fun mapTableChar(value: Char): Char {
            try {
                var method = ReflectionCache.methods.get(26989468)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeCharMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(26989468, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Its name seed is charMethodNameBytes.size narrowed to a byte, so sizes above 127 wrap
         * around.
         */
        private fun decodeFlagged(value: Char, previous: Char): Char {
            try {
                var method = ReflectionCache.methods.get(1317125068)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeCharMethodName(0, 0, charMethodNameBytes.size.toByte().toInt(), name)
                    method = type.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1317125068, method)
                }
                return (method as Method).invoke(null, value.code, previous.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Like decodeFlagged, it takes the char and the previously decoded char as ints, but its
         * method name is decoded with valueSeed 3.
         */
        private fun decodePlain(value: Char, previous: Char): Char {
            try {
                var method = ReflectionCache.methods.get(253592377)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeCharMethodName(0, 0, 3, name)
                    method = type.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(253592377, method)
                }
                return (method as Method).invoke(null, value.code, previous.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Advances cursor.position only for the flag loop in decodeCharString; the other loops
         * there increment it directly.
         */
        private fun advanceCursor(cursor: CharCursor) {
            try {
                var method = ReflectionCache.methods.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1571968791, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Starts at 111 - valueSeed and adds bytes from charMethodNameBytes beginning at 4 -
         * offsetSeed * 4. The size is sizeSeed * 2 + 1, so every caller here, passing sizeSeed 0,
         * gets one byte and reads no source byte.
         */
        private fun decodeCharMethodName(sizeSeed: Int, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
            var index = -1
            val size = sizeSeed * 2 + 1
            var value = 111 - valueSeed
            val source = charMethodNameBytes
            var sourceIndex = 4 - offsetSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
