/*
 * Builds a widget request whose items depend on the requested type, the current time and the
 * expiry times held by the expiry store, then hands it to NetworkBoundResource together with a
 * local preferences-driven data source, a network fetch, a save step and a fetch predicate. All
 * time checks in one call use a single captured instant. Item titles and subtitles come from the
 * companion's decodeString and decodeChars, which return their result through a one-element output
 * array. The decoder works from shared companion state: a character table, a table width and small
 * counters updated modulo 128 on several branches of both the request building and the decoding.
 */
package app

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

/**
 * Repository that combines cached widget data with remote widget requests, inheriting store and
 * service accessors from BaseRepository.
 */
class RepositoryImpl : BaseRepository(), Repository {

    /**
     * Fills the item list by enum ordinal: ordinal 0 adds up to three items, one for each expiry
     * that has already passed, ordinal 1 adds only the extra item and only when includeExtra is
     * set, and any other ordinal adds an item only when it is 3.
     */
    override fun loadWidgets(
        includeExtra: Boolean,
        type: WidgetRequest.Type
    ): Flow<Resource<WidgetData>> {
        // Milliseconds since the epoch, read once so that the item checks, the save step and
        // shouldFetch all compare against the same instant.
        val now = Calendar.getInstance().time.time
        val items = ArrayList<WidgetRequest.Item>()
        val ordinal = type.ordinal
        when (ordinal) {
            0 -> {
                // An expiry earlier than now counts as stale, so the matching item is requested;
                // an expiry equal to now is not.
                if (expiryStore().primaryExpiry() < now) {
                    val title = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 23, title)
                    items.add(WidgetRequest.Item((title[0] as String).intern(), 3, 2))
                    // Counter update kept in 0..127 by the modulo, for example a seed of 120 gives
                    // 193 % 128 = 65.
                    val next = branchSeed + 73
                    branchState = next % 128
                }
                // The second item has a decoded subtitle as well as a title, unlike the first,
                // which takes the numbers 3 and 2.
                if (expiryStore().secondaryExpiry() < now) {
                    val title = arrayOfNulls<Any>(1)
                    decodeString(104, 13, charArrayOf(), title)
                    val subtitle = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf('\uab3c', '\uce32'), 2, subtitle)
                    items.add(
                        WidgetRequest.Item(
                            (title[0] as String).intern(),
                            (subtitle[0] as String).intern(),
                            3
                        )
                    )
                }
                if (includeExtra) {
                    val next = branchState + 19
                    branchSeed = next % 128
                    val expiry = expiryStore().optionalExpiry()
                    if (next % 2 == 0) {
                        val check = 37 / 0
                    }
                    // The optional expiry is read from the store before the branch on the counter
                    // and compared with now only afterwards.
                    if (expiry < now) {
                        val title = arrayOfNulls<Any>(1)
                        decodeString(39, 20, charArrayOf(), title)
                        items.add(WidgetRequest.Item((title[0] as String).intern(), null as Int?, 6))
                    }
                }
            }
            // Ordinal 1 ignores every expiry, so the extra item is requested whenever includeExtra
            // is true.
            1 -> if (includeExtra) {
                val title = arrayOfNulls<Any>(1)
                decodeString(39, 20, charArrayOf(), title)
                items.add(WidgetRequest.Item((title[0] as String).intern(), null as Int?, 6))
            }
            else -> {
                // Ordinal 2 and every ordinal above 3 reach this branch too, but they only update
                // the counter and add no items.
                val next = branchSeed + 77
                branchState = next % 128
                if (ordinal == 3) {
                    val title = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 23, title)
                    items.add(WidgetRequest.Item((title[0] as String).intern(), 3, 2))
                }
            }
        }

        // Built once and captured by the fetch lambda, so a retry through NetworkBoundResource
        // sends the same items.
        val request = WidgetRequest(items)
        // The first lambda supplies stored data, the second performs the request, the save step
        // receives the same timestamp, and the predicate decides whether the network is used at
        // all.
        return NetworkBoundResource.create(
            {
                observeWidgetData()
            },
            {
                requestWidgets(request)
            },
            WidgetDataSaveStep(this, now, null),
            null,
            null,
            {
                shouldFetch(type, now, includeExtra)
            },
            null,
            false,
            null,
            952
        )
    }

    /**
     * Joins the user and app preference sources through FlowOps.combineLatest, then turns each
     * combined value into widget data with WidgetDataLoadStep via FlowOps.switchLatest, and wraps
     * the result in WidgetDataFlow.
     */
    private fun observeWidgetData(): Flow<WidgetData> {
        val preferencesFlow = FlowOps.combineLatest(
            preferences().userPrefs.asFlow(),
            preferences().appPrefs.changes(),
            PreferencesCombineStep(null)
        )
        // The repository is passed explicitly into the load step so that step can read data
        // through it.
        val repository = this
        val widgetFlow = FlowOps.switchLatest(preferencesFlow, WidgetDataLoadStep(null, repository))
        return WidgetDataFlow(widgetFlow)
    }

    /**
     * Delegates directly to the API service; errors are carried in the ApiResult rather than
     * thrown here.
     */
    private fun requestWidgets(
        request: WidgetRequest
    ): Flow<ApiResult<WidgetData>> = api().fetch(request)

    /**
     * A suppressed fetch returns false for every type; otherwise ALL fetches when any expiry has
     * passed, the two named widget types always fetch, and every other type never does.
     */
    private fun shouldFetch(type: WidgetRequest.Type, now: Long, includeExtra: Boolean): Boolean {
        var result = false
        if (!expiryStore().isFetchSuppressed()) {
            when (type) {
                // Because && binds tighter than ||, the optional expiry counts only when
                // includeExtra is set, while primary and secondary expiries count on their own;
                // for example a primary expiry of now minus 1 gives true even with includeExtra
                // false.
                WidgetRequest.Type.ALL ->
                    if (expiryStore().optionalExpiry() < now && includeExtra
                        || expiryStore().primaryExpiry() < now
                        || expiryStore().secondaryExpiry() < now
                    ) result = true
                WidgetRequest.Type.PAGO_WIDGET_INVOICES, WidgetRequest.Type.P2P_WIDGET_TRANSACTIONS -> result =
                    true
                else -> {}
            }
        }
        return result
    }

    companion object Helpers {

        @JvmField
        val SEED: Int
        private val nameKey: Int
        /**
         * Both of these counters and the branch counters below live in the companion, so every
         * call and every instance updates the same values.
         */
        private var predicateState = 0
        private var predicateSeed = 0
        private var branchState = 0
        private var branchSeed = 0
        /**
         * Source table that decodeString translates character by character; when it is null the
         * translated table stays null as well.
         */
        private var alphabet: CharArray? = null
        private var alphabetWidth = '\u0000'
        private var alphabetShift = '\u0000'

        @JvmStatic
        private fun decodeString(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = PairState()
            val source = alphabet
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                table = CharArray(source.size)
                for (n in source.indices) {
                    // Each table character is translated through a reflectively resolved, cached method
                    val mapped = try {
                        val args = arrayOf<Any?>(source[n].code)
                        // The resolved method is stored under this key, so the class load and name
                        // lookup run only on the first use.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val first = (nameKey or 0x34).toByte()
                            val second = (nameKey - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of a failed reflective call so callers see the
                        // underlying exception; when there is no cause, the caught exception
                        // itself is rethrown.
                        throw e.cause ?: e
                    }
                    table[n] = mapped
                }
            }

            // The width is the row length of the table, so a cell is found as row times width plus
            // column; for example width 5, row 2, column 3 gives index 13.
            val widthKey = alphabetWidth
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val first = (nameKey or 0x34).toByte()
                    val second = (nameKey - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Sized to the original length, so the odd character and every pair write into fixed
            // positions.
            val decoded = CharArray(count)
            // An odd length leaves the last character to be decoded on its own
            if (count % 2 != 0) {
                val next = predicateSeed + 1
                predicateState = next % 128
                if (next % 2 != 0) {
                    count += 56
                    decoded[count] = (input[count].code + key).toChar()
                } else {
                    // For length 5 this lowers count to 4, decodes index 4 alone, and leaves the
                    // pairs at 0 and 1 and at 2 and 3 for the loop.
                    count--
                    decoded[count] = (input[count].code - key).toChar()
                }
            }

            // The remaining characters are decoded in pairs against the translated table
            if (count > 1) {
                // The pair index starts at 0 and advances by two, so only indices below count are
                // visited.
                state.index = 0
                while (state.index < count) {
                    val next = predicateSeed + 125
                    predicateState = next % 128
                    if (next % 2 != 0) {
                        state.first = input[state.index]
                        state.second = input[state.index * 1]
                    } else {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                    }
                    // Two equal characters skip the table and are each shifted down by the key.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The reflectively resolved method receives the pair state and the width,
                        // and its result is compared with the second column to choose the first
                        // case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val first = (nameKey - 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case the first position comes from a second reflective call,
                        // while the second is computed directly from its row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val first = (nameKey + 1).toByte()
                                    val second = (first - 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), second, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            val tick = predicateSeed + 35
                            predicateState = tick % 128
                        } else {
                            // Otherwise each character keeps its own row and takes the other
                            // character's column.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // The XOR is applied after every other step, so it reaches the odd character and the
            // equal-pair characters too.
            for (n in decoded.indices) {
                decoded[n] = (decoded[n].code xor 0x359A).toChar()
            }
            // The result leaves through the output array; callers cast it to String and intern it.
            out[0] = String(decoded)
        }
    }
}
