/*
 * Reads and writes p2p data in a Room database: a converted asset for a token and type, cached
 * contacts, hashed phone numbers, saved entries and search results. Asset lookup maps stored token
 * assets to their asset lists, keeps those that pass isMatchingAsset, and hands getFallbackAsset's
 * result to the last call of the chain; the fallback scans the same assets for a code chosen by
 * findFallbackAsset. The asset code strings are built at call time by two private decoder objects.
 * These call static methods found by reflection and cache them in DecoderRuntime.methodCache.
 * Hashed numbers are wrapped in HashedPhoneNumber entities for writes, unwrapped by
 * HashedPhoneNumberMapper for reads, and compared against contacts by markBtAccounts.
 */
package data

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import o.getUserExitFlowMenuProvider
import o.instrumented0showDocumentFormatDialogV
import o.limitRect
import o.setupCaptureButtonlambda11
import o.shouldShowPassportOverlay
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.database.room.RoomDb

class P2pLocalRepositoryImpl @CapturePresenterstartLivenessProcessing2 constructor() : P2pLocalRepository {
    /**
     * Kotlin's lazy delegate calls RoomDb.getInstance on first access and reuses the result for
     * the life of this repository instance.
     */
    val roomDb: RoomDb by lazy { RoomDb.getInstance() }

    /**
     * getFallbackAsset is an argument, so Kotlin calls it while the chain is built, before any
     * asset is tested; getAssets is therefore requested twice per call.
     */
    override fun getConvertedAsset(tokenId: TokenId, assetType: AssetType, isMobileAlias: Boolean): instrumented0showDocumentFormatDialogV<AssetData.Asset> {
        val assets = roomDb.assetDao().getAssets()
        return assets.RemoteActionCompatParcelizer(setupCaptureButtonlambda11<TokenAssets, Iterable<AssetData.Asset>> { tokenAssets -> tokenAssets.assets })
            .read(shouldShowPassportOverlay<AssetData.Asset> { asset -> isMatchingAsset(asset, tokenId, assetType, isMobileAlias) })
            .RemoteActionCompatParcelizer(getFallbackAsset(isMobileAlias))
    }

    /**
     * An asset matches only when all three checks pass. With isMobileAlias true, the code must
     * equal one of the two decoded constants; with false, it must equal neither. The flag
     * therefore splits the assets of one token and type into two disjoint sets.
     */
    private fun isMatchingAsset(asset: AssetData.Asset, tokenId: TokenId, assetType: AssetType, isMobileAlias: Boolean): Boolean {
        // The token id is read through the asset's generated accessor.
        if (AssetData.Asset.dispatch(arrayOf<Any>(asset), -529165566, 529165566, System.identityHashCode(asset)) as TokenId !== tokenId) {
            return false
        }
        // Identity comparison, so an equal but separate AssetType instance is rejected.
        if (asset.assetType !== assetType) {
            return false
        }
        if (isMobileAlias) {
            // Both constants are decoded anew on every call; in Kotlin, == on String compares
            // contents, so intern does not affect the result.
            return asset.code == AssetCodeDecoder.decode(true, 13, charArrayOf(), 15, 108).intern() ||
                asset.code == AssetCodeDecoder.decode(true, 4, charArrayOf(), 21, 105).intern()
        }
        return asset.code != AssetCodeDecoder.decode(true, 13, charArrayOf(), 15, 108).intern() &&
            asset.code != AssetCodeDecoder.decode(true, 4, charArrayOf(), 21, 105).intern()
    }

    /**
     * The fresh asset query is mapped through findFallbackAsset, which throws when no asset has
     * the fallback code.
     */
    private fun getFallbackAsset(isMobileAlias: Boolean): instrumented0showDocumentFormatDialogV<AssetData.Asset> {
        return roomDb.assetDao().getAssets()
            .ActivityViewModelLazyKt { tokenAssets: TokenAssets -> findFallbackAsset(tokenAssets, isMobileAlias) }
            .ActivityViewModelLazyKt()
    }

    /**
     * Returns the first asset, in list order, whose code equals the decoded constant. Later
     * duplicates are never reached.
     */
    private fun findFallbackAsset(tokenAssets: TokenAssets, isMobileAlias: Boolean): AssetData.Asset {
        val assets: Iterable<AssetData.Asset> = tokenAssets.assets
        for (asset in assets) {
            val matches = if (isMobileAlias) {
                asset.code == FallbackAssetDecoder.decode(true, byteArrayOf(), intArrayOf()).intern()
            } else {
                asset.code == FallbackAssetDecoder.decode(true, byteArrayOf(), intArrayOf()).intern()
            }
            if (matches) {
                return asset
            }
        }
        // An empty asset list, or one with no matching code, ends here with a decoded message.
        throw NoSuchElementException(FallbackAssetDecoder.decode(true, byteArrayOf(), intArrayOf()).intern())
    }

    override fun getCachedContacts(): limitRect<List<CachedContact>> {
        // The DAO call is placed inside a lambda given to limitRect.write, not run directly here.
        return limitRect.write { roomDb.contactDao().getContacts() }
    }

    /**
     * Each string becomes one entity, in input order; duplicates and an empty list are passed to
     * the DAO as they are.
     */
    override fun saveHashedPhoneNumbers(hashedPhoneNumbers: List<String>): getUserExitFlowMenuProvider {
        val entities: MutableList<HashedPhoneNumber> = ArrayList()
        for (hashedPhoneNumber in hashedPhoneNumbers) {
            entities.add(HashedPhoneNumber(hashedPhoneNumber))
        }
        // The insert sits inside the innermost lambda, so it runs only when that lambda is
        // invoked, not when this method returns.
        return getUserExitFlowMenuProvider.RemoteActionCompatParcelizer {
            getUserExitFlowMenuProvider.read { roomDb.hashedPhoneNumberDao().insert(entities) }
        }
    }

    /**
     * Builds entities exactly as saveHashedPhoneNumbers does, so deletes target rows created by
     * that method.
     */
    override fun deleteHashedPhoneNumbers(hashedPhoneNumbers: List<String>): getUserExitFlowMenuProvider {
        val entities: MutableList<HashedPhoneNumber> = ArrayList()
        for (hashedPhoneNumber in hashedPhoneNumbers) {
            entities.add(HashedPhoneNumber(hashedPhoneNumber))
        }
        return getUserExitFlowMenuProvider.RemoteActionCompatParcelizer {
            getUserExitFlowMenuProvider.read { roomDb.hashedPhoneNumberDao().delete(entities) }
        }
    }

    /**
     * Unwraps the stored entities back into the plain strings that updateContactWithBtAccounts
     * consumes.
     */
    override fun getHashedCachedPhoneNumbers(): limitRect<List<String>> {
        return roomDb.hashedPhoneNumberDao().getAll()
            .ActivityViewModelLazyKt { hashedPhoneNumbers: List<HashedPhoneNumber> -> HashedPhoneNumberMapper.toValues(hashedPhoneNumbers) }
    }

    override fun updateContactWithBtAccounts(contact: limitRect<ContactPerson>, hashedPhoneNumbers: limitRect<List<String>>): limitRect<ContactPerson> {
        // The lambda takes the numbers first and the person second, in the same order as the two
        // sources passed in.
        return limitRect.RemoteActionCompatParcelizer(hashedPhoneNumbers, contact) { numbers: List<String>, person: ContactPerson ->
            markBtAccounts(numbers, person)
        }
    }

    /**
     * Changes the given person in place and returns the same instance. map is used only for its
     * side effect, and its list is discarded. A null phoneNumbers list leaves the person
     * unchanged. Example: with hashes [a, b], numbers whose contactPhoneNumber is b and c get true
     * and false.
     */
    private fun markBtAccounts(hashedPhoneNumbers: List<String>, person: ContactPerson): ContactPerson {
        person.phoneNumbers?.map { number ->
            number.hasBtAccount = hashedPhoneNumbers.contains(number.contactPhoneNumber)
        }
        return person
    }

    override fun saveEntry(entry: SavedEntry) {
        // Calls the DAO directly, without the lambda wrapping used by the hashed number methods.
        roomDb.savedEntryDao().insert(entry)
    }

    override fun search(query: String): instrumented0showDocumentFormatDialogV<List<SearchResult>> {
        // The query string is passed unchanged, and the DAO's result is returned as is.
        return roomDb.searchDao().search(query)
    }
}

// Decodes the string constants used when matching assets.
private object AssetCodeDecoder {
    private val NAME_BYTES: ByteArray = byteArrayOf()
    private const val KEY = 661538621

    /**
     * For each index, adds offset to chars[index], maps the result with KEY through a reflected
     * two-int method, then rotates left by rotation and reverses if asked. length must not exceed
     * chars.size, and rotation must not exceed length.
     */
    fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        // No line in this loop increments state.index; the loop relies on advance to move it.
        while (state.index < length) {
            state.current = chars[state.index]
            result[state.index] = state.current + offset
            val position = state.index
            val current = result[position]
            val key = KEY
            val charValue: Char = try {
                // On the first call, the class is loaded and the method resolved, then stored
                // under this key so later calls skip that lookup.
                var method = DecoderRuntime.methodCache.get(2055536084)
                if (method == null) {
                    val decoderClass = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                    method = decoderClass.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(2055536084, method)
                }
                (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing the cause gives callers the original exception.
                throw e.cause ?: e
            }
            result[position] = charValue
            advance(state)
        }
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            // Left rotation. For length 5, rotation 2 and ABCDE, copy[0..1] goes to positions 3..4
            // and copy[2..4] goes to 0..2, giving CDEAB; a reverse then gives BAEDC.
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                advance(state)
            }
            result = reversed
        }
        return String(result)
    }

    /**
     * Resolves and caches the stepping method once, then passes the same state as both arguments.
     */
    private fun advance(state: DecodeState) {
        try {
            var method = DecoderRuntime.methodCache.get(-508744446)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-508744446, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Writes the first byte from valueSeed, then adds table bytes one by one. With lengthSeed 0
     * the length is 1, so it returns after one byte without reading the table.
     */
    private fun methodName(valueSeed: Int, lengthSeed: Int, positionSeed: Int): String {
        val table = NAME_BYTES
        var value = 122 - valueSeed * 3
        var position = 4 - positionSeed * 3
        val length = 1 - lengthSeed * 3
        val bytes = ByteArray(length)
        val last = length - 1
        var i = 0
        while (true) {
            bytes[i] = value.toByte()
            if (i == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            i++
            value += table[position]
            position++
        }
    }
}

// Decodes the string constants used when picking the fallback asset.
private object FallbackAssetDecoder {
    private val NAME_BYTES: ByteArray = byteArrayOf()
    private val CHAR_TABLE: CharArray = charArrayOf()

    /**
     * params holds start, length, shift and rotation, in that order. Maps all of CHAR_TABLE
     * through a reflected one-int method and takes the slice from start of the given length. It
     * optionally decodes each char against the previous one, then rotates left, reverses and
     * subtracts shift, in that order.
     */
    fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
        val cursor = DecodeCursor()
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        val table = CHAR_TABLE
        val mapped = CharArray(table.size)
        var i = 0
        while (i < table.size) {
            val current = table[i]
            val charValue: Char = try {
                var method = DecoderRuntime.methodCache.get(26989468)
                if (method == null) {
                    val decoderClass = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                    method = decoderClass.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(26989468, method)
                }
                (method as Method).invoke(null, current.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[i] = charValue
            i++
        }
        val slice = CharArray(length)
        System.arraycopy(mapped, start, slice, 0, length)
        var decoded: CharArray
        if (mask != null) {
            decoded = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                val current = slice[cursor.position]
                // A mask byte of 1 picks the first reflected method; any other value picks the
                // second. Both receive the same pair of inputs.
                if (mask[cursor.position].toInt() == 1) {
                    val charValue: Char = try {
                        var method = DecoderRuntime.methodCache.get(1317125068)
                        if (method == null) {
                            val decoderClass = DecoderRuntime.loadClass('\u0000', 1962, 56) as Class<*>
                            // The method name seeds come from the size of NAME_BYTES, with the
                            // second seed four less than the first.
                            val first = NAME_BYTES.size.toByte()
                            val second = (first - 4).toByte()
                            method = decoderClass.getMethod(methodName(first.toInt(), second.toInt(), second.toInt()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                } else {
                    val charValue: Char = try {
                        var method = DecoderRuntime.methodCache.get(253592377)
                        if (method == null) {
                            val decoderClass = DecoderRuntime.loadClass('\ufcc6', 1160, 42) as Class<*>
                            method = decoderClass.getMethod(methodName(3, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                // Each output depends on the char decoded just before it; the first one is paired
                // with U+0000.
                previous = decoded[cursor.position]
                // Only this loop advances through the reflected method; the reverse and shift
                // loops increment position directly.
                advance(cursor)
            }
        } else {
            decoded = slice
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - rotation, rotation)
            System.arraycopy(copy, rotation, decoded, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = decoded[length - cursor.position - 1]
                cursor.position++
            }
            decoded = reversed
        }
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                // params[2] is the same value as shift, so each char is lowered by shift.
                decoded[cursor.position] = decoded[cursor.position] - params[2]
                cursor.position++
            }
        }
        return String(decoded)
    }

    private fun advance(cursor: DecodeCursor) {
        try {
            var method = DecoderRuntime.methodCache.get(-1571968791)
            if (method == null) {
                method = (DecoderRuntime.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                DecoderRuntime.methodCache.put(-1571968791, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Like the other methodName, except that each table byte is subtracted rather than added and
     * the length is 1 - lengthSeed * 2.
     */
    private fun methodName(valueSeed: Int, positionSeed: Int, lengthSeed: Int): String {
        val table = NAME_BYTES
        var position = 4 - positionSeed * 4
        val length = 1 - lengthSeed * 2
        var value = 111 - valueSeed
        val bytes = ByteArray(length)
        var i = 0
        while (true) {
            val next = i + 1
            bytes[i] = value.toByte()
            if (next == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val b = table[position]
            i = next
            value += -b
            position++
        }
    }
}
