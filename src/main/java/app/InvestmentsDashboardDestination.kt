/*
 * Shows an investments dashboard screen in Compose and turns that screen's navigation effects into
 * navigator calls. Content gets the view-model store owner from the composition, builds the Hilt
 * view model and passes the screen a lambda that forwards each navigation effect to
 * handleNavigation. For each handled effect, handleNavigation picks a Direction and fills its
 * argument bundle from the effect. The bundle keys are built at runtime by NavigationKeys. It then
 * hands the navigator and the direction to NavigationActions.read. Every runtime string comes from
 * decoders whose helper methods are found by reflection, cached by integer id through invokeCached
 * and invoked statically.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.feature_assetmanagement.viewmodel.InvestmentsDashboardViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The constructor object is kept as read and returned by navigator(). Every branch casts it to
 * AppNavigator, so an instance of any other type throws ClassCastException on the first
 * navigation.
 */
class InvestmentsDashboardDestination(private val read: SystemIdInfoDao_Impl) :
    ComposableDestination() {

    /**
     * This single-element list is what write() hands out, the same instance on every call.
     */
    private val tags =
        listOf(DestinationTag.DEFAULT)

    @Composable
    override fun Content() {
        // The explicit type fixes the state, event, effect and navigation parameters so that
        // Render accepts this view model and a handler for the navigation effect type.
        val screen: BiometricTokenEncryptionResponse<
            InvestmentsDashboardState,
            ProofOfPossession.Event,
            ProofOfPossession.Effect,
            ProofOfPossession.Effect.Navigation> = InvestmentsDashboardScreen()
        // checkNotNull evaluates the message lambda only when no owner is present, so the decoding
        // cost is paid only on the failure path before the IllegalStateException.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            decodeMessage(charArrayOf(), 5501).intern()
        }
        // Scoping the view model to that owner keeps one instance across recompositions for as
        // long as the owner lives.
        val viewModel = hiltViewModel<InvestmentsDashboardViewModel>(viewModelStoreOwner)
        // The screen calls this lambda once per navigation effect it emits.
        val navigationHandler: (ProofOfPossession.Effect.Navigation) -> Unit = { navigation ->
            handleNavigation(navigation)
        }
        screen.Render(viewModel, navigationHandler)
    }

    private fun handleNavigation(
        navigation: ProofOfPossession.Effect.Navigation
    ) {
        // Navigation types not listed here reach the else branch and do nothing.
        when (navigation) {
            is ProofOfPossession.Effect.Navigation.Back -> {
                // Going back passes only the navigator and fixed trailing arguments; no bundle is
                // built.
                NavigationActions.navigateBack(navigator() as AppNavigator, null, null, 3)
            }

            is ProofOfPossession.Effect.Navigation.ToSupportedDocuments -> {
                // Every forward branch uses this same packed shape: navigator, direction, four
                // false flags and 510, followed by the same three integer arguments.
                NavigationActions.read(
                    arrayOf<Any?>(
                        navigator() as AppNavigator,
                        SupportedDocuments.direction as Direction,
                        false,
                        false,
                        false,
                        false,
                        510
                    ),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToTokenPayloadField -> {
                // The index and read values go in through applyArguments first. The
                // putSerializable calls below then write into whatever direction.arguments()
                // returns afterwards, so this order must hold.
                val navigator = navigator() as AppNavigator
                val direction: Direction = InternalSDKTokenPayloadFieldCompanion.read
                // This exact decodeBytes call, with the same arguments, also supplies keys for the
                // item and for other branches.
                val indexKey = NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern()
                val index = navigation.index()
                val readKey = NavigationKeys.decodePairs(22, charArrayOf(), 52).intern()
                val value = navigation.read()
                direction.applyArguments(Bundles.fromPairs(arrayOf(indexKey to index, readKey to value)))

                val arguments = direction.arguments()
                // A non-null item that is not Serializable throws ClassCastException here, while
                // null passes through and is stored as null.
                val item = navigation.item() as Serializable?
                arguments.putSerializable(
                    NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern(),
                    item
                )
                // The details value comes from dispatch, which is given the navigation object and
                // its identity hash code, and is cast twice before storing.
                val arguments1 = direction.arguments()
                // The details value is fetched through a merged call on the navigation class
                val details = ProofOfPossession.Effect.Navigation.ToTokenPayloadField.dispatch(
                    arrayOf<Any?>(navigation),
                    1977161879, -1977161879, System.identityHashCode(navigation)
                ) as NavigationDetails? as Serializable?
                arguments1.putSerializable(NavigationKeys.decodePairs(26, charArrayOf(), 20).intern(), details)
                // The source value is stored under its own decodePairs key, one that the
                // ToTokenUrl and ToDetails branches also use.
                val arguments2 = direction.arguments()
                val source = navigation.source() as Serializable?
                arguments2.putSerializable(NavigationKeys.decodePairs(23, charArrayOf(), 108).intern(), source)

                // Navigation starts only after all three arguments are in the bundle.
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToTokenUrl -> {
                // Unlike ToTokenPayloadField, this branch never calls applyArguments and only adds
                // three serializable entries.
                val navigator = navigator() as AppNavigator
                val direction: Direction = InternalSDKTokenUrl.read
                val arguments = direction.arguments()
                // The item comes from the effect's write accessor, not from an accessor called
                // item.
                val item = navigation.write() as Serializable?
                arguments.putSerializable(
                    NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern(),
                    item
                )
                val arguments1 = direction.arguments()
                // Details are read straight from the effect, with no dispatch call.
                val details = navigation.details() as Serializable?
                arguments1.putSerializable(NavigationKeys.decodePairs(26, charArrayOf(), 20).intern(), details)
                val arguments2 = direction.arguments()
                val source = navigation.source() as Serializable?
                arguments2.putSerializable(NavigationKeys.decodePairs(23, charArrayOf(), 108).intern(), source)
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToDetails -> {
                // Here item() supplies the item, write() supplies the details and read() supplies
                // the source. Each goes under the same key as in the other branches.
                val navigator = navigator() as AppNavigator
                val direction: Direction = DetailsDirections.write
                val arguments = direction.arguments()
                val item = navigation.item() as Serializable?
                arguments.putSerializable(
                    NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern(),
                    item
                )
                // Each putSerializable call fetches direction.arguments() again rather than
                // holding on to one reference.
                val arguments1 = direction.arguments()
                val details = navigation.write() as Serializable?
                arguments1.putSerializable(NavigationKeys.decodePairs(26, charArrayOf(), 20).intern(), details)
                val arguments2 = direction.arguments()
                val source = navigation.read() as Serializable?
                arguments2.putSerializable(NavigationKeys.decodePairs(23, charArrayOf(), 108).intern(), source)
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToPermissionDelegate -> {
                // This branch sets a single false flag through applyArguments, then adds the
                // effect's details.
                val navigator = navigator() as AppNavigator
                val direction: Direction = FragmentPermissionDelegateKt.read
                val key = NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern()
                direction.applyArguments(Bundles.fromPairs(arrayOf(key to false)))
                val arguments = direction.arguments()
                val details = navigation.details() as Serializable?
                arguments.putSerializable(NavigationKeys.decodePairs(26, charArrayOf(), 20).intern(), details)
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToMembersInjector -> {
                // The bundle here is one pair made from a decoded key and a constant value;
                // nothing is taken from the effect.
                val navigator = navigator() as AppNavigator
                val direction: Direction = MembersInjector.direction
                val key = NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern()
                direction.applyArguments(Bundles.fromPairs(arrayOf(key to "")))
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToLoggerConfiguration -> {
                // The effect's value goes in unchanged under a decodePairs key.
                val navigator = navigator() as AppNavigator
                val direction: Direction = SdkConfigurationLoggerConfiguration.direction
                val value = navigation.value()
                val key = NavigationKeys.decodePairs(26, charArrayOf(), 45).intern()
                direction.applyArguments(Bundles.fromPairs(arrayOf(key to value)))
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToExternalLink -> {
                // Both the key and the value come from identical decodeBytes calls, and the effect
                // contributes nothing.
                val navigator = navigator() as AppNavigator
                val direction: Direction = ExternalLinkDirections.direction
                val key = NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern()
                val value = NavigationKeys.decodeBytes(null, 127, null, byteArrayOf()).intern()
                direction.applyArguments(Bundles.fromPairs(arrayOf(key to value)))
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is ProofOfPossession.Effect.Navigation.ToHostedWebModule -> {
                val navigator = navigator() as AppNavigator
                val direction: Direction = HostedWebModuleFragment.direction
                // The effect's value is converted by ParcelableMapper.toParcelable before
                // bundling, so the bundle holds its parcelable form.
                val parcelable = ParcelableMapper.toParcelable(navigation.value())
                val key = NavigationKeys.decodePairs(28, charArrayOf(), 88).intern()
                direction.applyArguments(Bundles.fromPairs(arrayOf(key to parcelable)))
                NavigationActions.read(
                    arrayOf<Any?>(navigator, direction, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            else -> Unit
        }
    }

    /**
     * Returns the shared tags list built at construction.
     */
    override fun write(): List<DestinationTag> {
        return tags
    }

    /**
     * Returns the constructor object uncast; callers cast it to AppNavigator themselves.
     */
    fun navigator(): SystemIdInfoDao_Impl {
        return read
    }

    companion object {
        /**
         * This constant is XORed with a second literal to form the mask that decodeMessage applies
         * to every decoded value.
         */
        private val write = 5799517159831379823L

        // Decodes an encrypted message character by character with the reflective decoder methods
        private fun decodeMessage(chars: CharArray, key: Int): String {
            // The key is put into state.read before the loop so that the reflective calls, which
            // receive the state object, can read it.
            val state = DecoderState()
            state.read = key
            val values = LongArray(chars.size)
            state.write = 0
            // Nothing else in this loop changes state.write, so the loop ends only because the
            // second reflective call advances it.
            while (state.write < chars.size) {
                // The index is captured before the advancing call, so each value lands in the slot
                // for the character it came from.
                val index = state.write
                val value = invokeCached(1402162071, {
                    (DecoderRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, chars[state.write].code, state, state) as Long
                values[index] = value xor (write xor 0xee1ef0123c7519ceUL.toLong())
                invokeCached(-1754542114, {
                    (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // The second pass keeps only the low 16 bits of each long; for example 0x10041 becomes
            // char 0x0041.
            val result = CharArray(values.size)
            state.write = 0
            while (state.write < chars.size) {
                result[state.write] = values[state.write].toInt().toChar()
                invokeCached(-1754542114, {
                    (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }
    }
}

/** Looks a decoder method up once, caches it and rethrows the cause of a failed reflective call. */
private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
    // The lookup lambda runs only on a cache miss. Because the cache is keyed by id alone, every
    // site using one id must resolve the same method, as the two -1754542114 sites do.
    try {
        var method = DecoderRuntime.methodCache[id]
        if (method == null) {
            method = lookup()
            DecoderRuntime.methodCache[id] = method
        }
        // A null receiver means the cached methods must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflective failures arrive wrapped, so the cause is rethrown when present; a failure
        // without a cause, such as a lookup error, is rethrown as is.
        throw e.cause ?: e
    }
}

// Decoders for the bundle keys used by the navigation handler
private object NavigationKeys {
    /**
     * keyBytes feeds both the seed in lookup and the steps in decodeName.
     */
    private val keyBytes = byteArrayOf()
    private val write = charArrayOf()
    private val read = -1975575454
    private val useCharInput = true
    private val useByteInput = true
    private val pairTable = charArrayOf()
    private val viewModels = '\u54b1'

    /**
     * Loads the class through DecoderRuntime, takes keyBytes[3] minus one as a seed and ORs
     * nameFlag into it to build the method name. It then resolves the method by its parameter
     * types.
     */
    private fun lookup(
        marker: Char,
        offset: Int,
        length: Int,
        nameFlag: Int,
        vararg parameterTypes: Class<*>?
    ): Method {
        val type = DecoderRuntime.loadClass(marker, offset, length) as Class<*>
        val seed = (keyBytes[3] - 1).toByte()
        val name = decodeName(seed.toShort(), seed.toInt(), (seed.toInt() or nameFlag).toByte())
        return type.getMethod(name, *parameterTypes)
    }

    /**
     * Each table char is first mapped through a reflective call, and the integer read is turned
     * into a subtraction key. useByteInput and useCharInput then choose which input array is read;
     * a null array on the chosen path throws NullPointerException.
     */
    fun decodeBytes(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
        val state = CharDecoderState()
        val table = write
        val mapped = CharArray(table.size)
        for (index in table.indices) {
            mapped[index] = invokeCached(678113782, {
                lookup('\u0000', 456, 37, 0x11, Int::class.javaPrimitiveType)
            }, table[index].code) as Char
        }
        val key = invokeCached(1899903855, {
            lookup('\u0000', 1410, 37, 0x12, Int::class.javaPrimitiveType)
        }, read) as Int
        if (!useByteInput) {
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.write = 0
                // The char input is read back to front, with offset subtracted to index mapped.
                // For example, code 130 with offset 127 gives index 3.
                while (state.write < state.length) {
                    result[state.write] =
                        (mapped[chars[state.length - 1 - state.write].code - offset].code - key).toChar()
                    invokeCached(-1584789702, {
                        lookup('\u0000', 1597, 19, 0x15, Any::class.java, Any::class.java)
                    }, state, state)
                }
                return String(result)
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.write = 0
            // This is the only decode loop that advances state.write itself; the other two rely on
            // the reflective call.
            while (state.write < state.length) {
                result[state.write] =
                    (mapped[ints[state.length - 1 - state.write] - offset].code - key).toChar()
                state.write++
            }
            return String(result)
        }
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.write = 0
        // Bytes are signed, so offset is added: byte -100 plus 127 gives index 27. Position 0
        // reads the last byte.
        while (state.write < state.length) {
            result[state.write] =
                (mapped[bytes[state.length - 1 - state.write] + offset].code - key).toChar()
            invokeCached(-1584789702, {
                lookup('\u0000', 1597, 19, 0x15, Any::class.java, Any::class.java)
            }, state, state)
        }
        return String(result)
    }

    // Decodes two characters at a time against a square character table
    fun decodePairs(length: Int, chars: CharArray, shift: Byte): String {
        var count = length
        val state = PairDecoderState()
        val table = pairTable
        val mapped = CharArray(table.size)
        for (index in table.indices) {
            mapped[index] = invokeCached(592732776, {
                lookup('\ud32b', 419, 37, 0, Int::class.javaPrimitiveType)
            }, table[index].code) as Char
        }
        val width = (invokeCached(592732776, {
            lookup('\ud32b', 419, 37, 0, Int::class.javaPrimitiveType)
        }, viewModels.code) as Char).code
        val result = CharArray(count)
        // With an odd length the last char is only shifted and the pairs cover the even prefix.
        // For length 5, index 4 is handled here and pairs (0,1) and (2,3) follow.
        if (count % 2 != 0) {
            count--
            result[count] = (chars[count].code - shift).toChar()
        }
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                state.first = chars[state.index]
                state.write = chars[state.index + 1]
                // A pair of identical chars skips the table and just has shift subtracted from
                // both.
                if (state.first == state.write) {
                    result[state.index] = (state.first.code - shift).toChar()
                    result[state.index + 1] = (state.write.code - shift).toChar()
                } else {
                    // This call returns a column and must also fill firstRow, read, viewModels and
                    // secondColumn in the state, because the branches below read those fields
                    // without setting them.
                    val column = invokeCached(-40273166, {
                        lookup(
                            '\ue776', 1352, 16, 0x35,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                    if (column == state.secondColumn) {
                        val firstIndex = invokeCached(2034981593, {
                            lookup(
                                '\u0000', 147, 14, 0x33,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                        }, state, state, width, width, state, state, width, width, state, width, state) as Int
                        // Table positions are row times width plus column; with width 5, row 2 and
                        // column 3 give index 13.
                        val secondIndex = state.read * width + state.secondColumn
                        result[state.index] = mapped[firstIndex]
                        result[state.index + 1] = mapped[secondIndex]
                    } else if (state.firstRow == state.read) {
                        // In the same-row case both columns move one left and wrap around; with
                        // width 5, column 0 becomes 4.
                        state.viewModels = (state.viewModels + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.viewModels
                        val secondIndex = state.read * width + state.secondColumn
                        result[state.index] = mapped[firstIndex]
                        result[state.index + 1] = mapped[secondIndex]
                    } else {
                        // Otherwise the two columns are swapped between the rows.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.read * width + state.viewModels
                        result[state.index] = mapped[firstIndex]
                        result[state.index + 1] = mapped[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // The XOR is applied after decoding, so odd tails and equal pairs are masked as well.
        for (index in result.indices) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        return String(result)
    }

    // Builds a method name from the key bytes, one Latin-1 character per byte
    private fun decodeName(start: Short, length: Int, base: Byte): String {
        // The output holds length times 2 plus 1 bytes, the first being 118 minus base. Each next
        // byte subtracts keyBytes at the next position, which starts at 3 minus start times 4.
        // With start 1, the first step reads keyBytes[0].
        var value = 118 - base
        val size = length * 2 + 1
        var position = 3 - start * 4
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                // Masking with 0xff maps every byte, including negative ones, to a char from 0 to
                // 255.
                return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            val step = keyBytes[position]
            index++
            value -= step
        }
    }
}
