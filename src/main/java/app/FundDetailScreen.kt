/*
 * Shows a fund's detail screen as a Compose destination and turns each Navigation effect from its
 * view model into a call on the navigation layer. Content builds a renderer, gets a Hilt view
 * model and hands Render a callback. For each effect the callback picks a route destination and
 * fills that destination's arguments with ids, names, serializable data or wrapped parcelables. It
 * then calls NavigationActions. The bundle keys are built at run time by the companion's
 * decodeChars and decodeBytes. Those decoders call helper methods that are found by reflection,
 * named through decodeName and cached in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.FundDetailContract.Effect.Navigation
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.feature_assetmanagement.viewmodel.FundDetailViewModel

/**
 * Every navigation branch casts repository to NavHostNavigator, so a ScreenNavigator of any other
 * type fails with ClassCastException, but only when that effect arrives, not at construction.
 */
class FundDetailScreen(
    val repository: ScreenNavigator
) : ComposeDestination() {

    /**
     * Built once per screen instance; features() returns this same list, with its single DEFAULT
     * entry, on every call.
     */
    private val screenFeatures: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        // The renderer's type arguments tie the view model's event, state and effect types to the
        // Navigation type that the callback below receives.
        val renderer: ScreenRenderer<FundDetailEvent, FundDetailContract.State, FundDetailContract.Effect, Navigation> =
            FundDetailRenderer()
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
        // recompositions reuse one instance rather than creating a new one.
        val viewModel = hiltViewModel<FundDetailViewModel>()
        // Render is given the view model and a callback that runs once for each Navigation effect;
        // Back and PopBack are matched by equality, the rest by type, and unlisted effects are
        // ignored.
        renderer.Render(viewModel) { navigation: Navigation ->
            when (navigation) {
                is Navigation.Close ->
                    NavigationActions.close(repository as NavHostNavigator, null, null, 3)

                is Navigation.OpenFundOverview -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundOverviewRoute.destination
                    // The id key expression here is the same call used in the investment, info and
                    // payment branches, so all four destinations receive the id under one
                    // identical key; intern() returns the canonical String instance for it.
                    destination.applyArguments(
                        BundleFactory.bundleOf(
                            decodeBytes(-1629915871, 0, 863463436, 0, -54).intern() to navigation.id,
                            decodeChars(17, 135, 22, charArrayOf(), true).intern() to navigation.name
                        )
                    )
                    // The last element of the array always equals the final argument: 510 in most
                    // branches, 446 in the investment and history branches, which also set the
                    // fifth element to true.
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is Navigation.OpenFundInvestment -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundInvestmentRoute.destination
                    destination.applyArguments(
                        BundleFactory.bundleOf(
                            decodeBytes(-1629915871, 0, 863463436, 0, -54).intern() to navigation.id,
                            decodeBytes(-1629915860, 0, 863463456, 0, -54).intern() to navigation.name
                        )
                    )
                    // The serializable entry is written after applyArguments, into the bundle that
                    // arguments() returns at that point, so it sits alongside the id and name.
                    val bundle = destination.arguments()
                    // The cast throws ClassCastException if navigation.data is not Serializable,
                    // before anything is navigated.
                    bundle.putSerializable(
                        decodeBytes(-1629915870, 0, 863463465, 0, -54).intern(),
                        navigation.data as Serializable
                    )
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, true, false, 446),
                        1269420002, -1269419997, 446
                    )
                }

                is Navigation.OpenFundDocument -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundDocumentRoute.destination
                    val bundle = destination.arguments()
                    // The document is wrapped so it can be stored with putParcelable; the key call
                    // matches the one in the direct-invest branch, so both destinations read their
                    // payload from the same key.
                    val parcelable = ParcelWrapper.wrap(navigation.document)
                    bundle.putParcelable(decodeBytes(-1629915871, 0, 863463478, 0, -54).intern(), parcelable)
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is Navigation.OpenDirectInvest -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundDirectInvestRoute.destination
                    val bundle = destination.arguments()
                    val parcelable = ParcelWrapper.wrap(navigation.content)
                    bundle.putParcelable(decodeBytes(-1629915871, 0, 863463478, 0, -54).intern(), parcelable)
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is Navigation.OpenFundHistory ->
                    NavigationActions.navigate(
                        arrayOf(
                            repository as NavHostNavigator, FundHistoryRoute.destination,
                            false, false, true, false, 446
                        ),
                        1269420002, -1269419997, 446
                    )

                is Navigation.OpenFundInfo -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundInfoRoute.destination
                    destination.applyArguments(
                        BundleFactory.bundleOf(
                            decodeBytes(-1629915871, 0, 863463436, 0, -54).intern() to navigation.id
                        )
                    )
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is Navigation.DirectInvestDeleted -> {
                    val navigator = repository as NavHostNavigator
                    val destination = DirectInvestDeleteRoute.destination
                    // The flow type, a localized success message and two empty strings make up the
                    // confirmation object passed to the delete destination.
                    val flowType = PaymentFlowType.FUND_PAYMENT_DIRECT_INVEST
                    val message = StringResources.getString(
                        ro.fenbeto.pay.R.string.assetmanagement_direct_invest_delete_confirmation_success_message
                    )
                    val parcelable = ParcelWrapper.wrap(
                        ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.ConfirmSavingWithSuccessConfirmation(
                            flowType, message, "", ""
                        )
                    )
                    // Computed once and reused on the next line, unlike the other branches, which
                    // build keys inline.
                    val key = decodeBytes(-1629915873, 0, 863463512, 0, -54).intern()
                    destination.applyArguments(BundleFactory.bundleOf(key to parcelable))
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                is Navigation.OpenFundPayment -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundPaymentRoute.destination
                    destination.applyArguments(
                        BundleFactory.bundleOf(
                            decodeBytes(-1629915871, 0, 863463436, 0, -54).intern() to navigation.id,
                            decodeChars(17, 135, 22, charArrayOf(), true).intern() to navigation.name,
                            decodeBytes(-1629915871, 0, 863463543, 0, -54).intern() to true
                        )
                    )
                    val bundle = destination.arguments()
                    // The same key pattern as the investment branch, except that this key comes
                    // from decodeChars and the bundle also carries a true flag under a third key.
                    bundle.putSerializable(
                        decodeChars(15, 137, 26, charArrayOf(), true).intern(),
                        navigation.data as Serializable
                    )
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                // navigateUp and popBackStack are distinct calls; PopBack passes false as the
                // second argument, Back passes none.
                Navigation.Back ->
                    NavigationActions.navigateUp(repository as NavHostNavigator)

                Navigation.PopBack ->
                    NavigationActions.popBackStack(repository as NavHostNavigator, false)

                is Navigation.OpenFundLink -> {
                    val navigator = repository as NavHostNavigator
                    val destination = FundLinkRoute.destination
                    // The link content goes in through applyArguments, where the document and
                    // direct-invest branches use putParcelable on arguments().
                    val parcelable = ParcelWrapper.wrap(navigation.content)
                    val key = decodeBytes(-1629915867, 0, 863463576, 0, -54).intern()
                    destination.applyArguments(BundleFactory.bundleOf(key to parcelable))
                    NavigationActions.navigate(
                        arrayOf(navigator, destination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Always returns the shared screenFeatures list, never a copy.
     */
    override fun features(): List<ScreenFeature> {
        return screenFeatures
    }

    /**
     * Constants and tables used only by the three decoders below; every decoder call reads them,
     * and none writes them.
     */
    companion object {
        private val keyBytes = byteArrayOf()
        private const val KEY_MASK = 94
        private const val TABLE_OFFSET = 970373290
        private const val LENGTH_KEY = -178376853
        private const val STEP_KEY = -1804032998
        /**
         * decodeBytes reads entries from this table while it is non-null and falls back to
         * shortTable otherwise, so the two are alternatives, not used together.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private const val CHAR_KEY = 661538617
        private val shortTable: ShortArray? = null
        /**
         * XORed with table entries and with TABLE_OFFSET and LENGTH_KEY, then truncated to Int,
         * Short or Byte, so only its low bits affect the results.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL

        // Decodes a string from the given character table, optionally rotated and reversed.
        private fun decodeChars(rotation: Int, offset: Int, length: Int, source: CharArray, reverse: Boolean): String {
            try {
                // The state object carries index, current char and rotation between this method
                // and the reflectively invoked helpers.
                val state = CharDecodeState()
                val decoded = CharArray(length)
                state.index = 0
                // The loop body never increments state.index itself; the advance method invoked
                // with state is what has to move it forward, or the loop would not end.
                while (state.index < length) {
                    state.current = source[state.index]
                    // Each output char starts as the source char plus offset and is then replaced
                    // by the reflective char method's result for that code and CHAR_KEY.
                    decoded[state.index] = state.current + offset
                    val position = state.index
                    // Each Method is looked up once and cached under a fixed int key in
                    // ReflectionCache.methods; later calls skip the class load and getMethod, so
                    // those keys must not collide.
                    var charMethod = ReflectionCache.methods.get(2055536084)
                    if (charMethod == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameKey = (keyBytes[3] - 1).toByte()
                        charMethod = holder.getMethod(
                            decodeName(nameKey, nameKey.toInt(), nameKey.toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, charMethod)
                    }
                    decoded[position] = (charMethod as Method).invoke(null, decoded[position].code, CHAR_KEY) as Char
                    var advanceMethod = ReflectionCache.methods.get(-508744446)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
                // "cdeab": copy[0..2) goes to the tail and copy[2..5) to the front. A rotation
                // above length gives a negative copy length and throws.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                val result: CharArray
                // Reverses the chars, e.g. "cdeab" becomes "baedc", again relying on the advance
                // method to step state.index.
                if (reverse) {
                    result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = decoded[length - state.index - 1]
                        var advanceMethod = ReflectionCache.methods.get(-508744446)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                } else {
                    result = decoded
                }
                return String(result)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Decodes a string from the byte table, falling back to the short table.
        private fun decodeBytes(seed: Int, xorKey: Byte, offset: Int, shift: Short, encodedLength: Int): String {
            try {
                val state = ByteDecodeState()
                val builder = StringBuilder()
                var lengthMethod = ReflectionCache.methods.get(-2013912985)
                if (lengthMethod == null) {
                    val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSeed = (KEY_MASK and 0x2b).toByte()
                    val nameKey = (keyBytes[3] - 1).toByte()
                    lengthMethod = holder.getMethod(
                        decodeName(nameSeed, nameKey.toInt(), nameKey.toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-2013912985, lengthMethod)
                }
                // A length of -1 from the helper means the real length must be read from a table,
                // which also shifts the start position by one below.
                var length = (lengthMethod as Method).invoke(null, encodedLength, LENGTH_KEY) as Int
                val fromBytes = length == -1
                if (fromBytes) {
                    var table = byteTable
                    if (table != null) {
                        val mapped = ByteArray(table.size)
                        for (i in table.indices) {
                            var byteMethod = ReflectionCache.methods.get(26780931)
                            if (byteMethod == null) {
                                val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameKey = (keyBytes[3] - 1).toByte()
                                byteMethod = holder.getMethod(
                                    decodeName(9, nameKey.toInt(), nameKey.toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(26780931, byteMethod)
                            }
                            mapped[i] = (byteMethod as Method).invoke(null, table[i].toInt()) as Byte
                        }
                        table = mapped
                    }
                    if (table != null) {
                        var indexMethod = ReflectionCache.methods.get(-2013912985)
                        if (indexMethod == null) {
                            val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameSeed = (KEY_MASK and 0x2b).toByte()
                            val nameKey = (keyBytes[3] - 1).toByte()
                            indexMethod = holder.getMethod(
                                decodeName(nameSeed, nameKey.toInt(), nameKey.toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-2013912985, indexMethod)
                        }
                        val index = (indexMethod as Method).invoke(null, offset, TABLE_OFFSET) as Int
                        // Both operands are truncated before the sum is cut to a byte, so a
                        // byte-table length falls in -128..127; the short-table path keeps
                        // -32768..32767.
                        length = ((byteTable!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                                (LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![(TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK)
                            .toInt().toShort() + (LENGTH_KEY.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or below appends nothing, and an empty string is returned.
                if (length > 0) {
                    // Reading starts at this computed index and walks downward, because
                    // state.position is post-decremented for each char after the first.
                    val start = (TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() + (offset + length - 2)
                    state.position = (if (fromBytes) 1 else 0) + start
                    var appendMethod = ReflectionCache.methods.get(-225920088)
                    if (appendMethod == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameSeed = (KEY_MASK and 7).toByte()
                        val nameKey = (keyBytes[3] - 1).toByte()
                        appendMethod = holder.getMethod(
                            decodeName(nameSeed, nameKey.toInt(), nameKey.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, appendMethod)
                    }
                    // The first char is produced by the reflective helper from state, seed and
                    // STEP_KEY; it lands in state.current and is appended to the builder that the
                    // helper returns.
                    val target = (appendMethod as Method).invoke(null, state, seed, STEP_KEY, builder) as StringBuilder
                    target.append(state.current)
                    state.previous = state.current
                    var table = byteTable
                    if (table != null) {
                        val mapped = ByteArray(table.size)
                        for (i in table.indices) {
                            mapped[i] = (table[i].toLong() xor TABLE_MASK).toInt().toByte()
                        }
                        table = mapped
                    }
                    // Fixed before the loop, so every char of one call comes from the same table.
                    val useBytes = table != null
                    state.index = 1
                    while (state.index < length) {
                        if (useBytes) {
                            // Each char is the unmasked entry plus shift, truncated, XORed with
                            // xorKey, then added to the previous char's code; a step value of 3
                            // after code 97 yields code 100, so one wrong entry shifts all later
                            // chars.
                            state.current = ((((byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte() + shift)
                                .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort() + shift)
                                .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.index++
                    }
                }
                return builder.toString()
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeName(seed: Byte, offset: Int, size: Short): String {
            val table = keyBytes
            // The first byte is 122 minus twice seed; with seed 1 it is 120. Each later byte
            // subtracts the next keyBytes entry from the running value.
            var value = 122 - seed * 2
            // position is incremented before every write, so the first subtraction reads index 4 -
            // 2*offset and each following one reads the next index up.
            var position = 3 - offset * 2
            // The output holds size*4+1 bytes; with size 0 the loop writes one byte and returns
            // before reading keyBytes at all.
            val length = size * 4 + 1
            val out = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                position++
                out[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has the same
                    // length as out; value.toByte() keeps only the low 8 bits, even when value
                    // goes negative.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value += -table[position]
            }
        }
    }
}
