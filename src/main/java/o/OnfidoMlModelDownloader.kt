/*
 * Holds a nine-field package record with value equality, hashing and a labelled toString. Several
 * pieces of text, such as the default currency and the toString labels, are produced at run time
 * by decodeName and decodeChars. These walk key-masked tables and call helper methods that are
 * looked up by reflection and cached in ReflectionCache.methodCache. The companion's mutable
 * counters are static state shared by every instance, and many calls update them. Only getCost
 * goes through invokeCost and readCost instead of reading its field directly.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.travelinsurance.model.CoverModel

class OnfidoMlModelDownloader {
   
    /**
     * The lists are stored by reference as passed. equals and hashCode compare them through List
     * equality, element by element.
     */
    private val coInsuredPersons: List<OnfidoDocumentTypeDetectorInputShape>

    private val cost : Double

    private val covers : List<CoverModel>

    private val currency : String

    private val id : String

    private val owner : OnfidoDocumentTypeDetectorCompanionResponse

    private val packageId : Int

    private val packageName : String

    /**
     * Stored independently of cost, and nothing here derives one value from the other.
     */
    private val costPerPerson : Double
    companion object {
        /**
         * Both masks are XORed into table entries and keys while decoding. decodeName uses
         * TABLE_MASK, and decodeChars combines CHAR_MASK with longKey on each character.
         */
        private const val TABLE_MASK = 0x264559edf55e2f5eL
        private const val CHAR_MASK = -0x11e10fedc38ae632L

        /**
         * decodeName reads shortTable in place of dataBytes, and only when dataBytes is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * buildMethodName subtracts its step values from this array. mixKeys also feeds the
         * array's size into the name it builds.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 160
        // These counters only steer opaque branches: stateCounterA and keyA stay even, stateCounterB and keyB odd.
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        /**
         * keyA and keyB are rewritten as (other key + a constant) % 128 by the accessors,
         * toString, equals and hashCode, so each stays in 0 to 127 while it is non-negative.
         * Example: keyB = 1 in getCurrency gives keyA = 102.
         */
        private var keyA: Int = 0
        private var keyB: Int = 1
        /**
         * keyC shifts table positions, keyD is mixed into each decoded length, and keyE seeds the
         * reflective first-character step in decodeName.
         */
        private var keyC: Int = -1757355365
        private var keyD: Int = -178376921
        private var keyE: Int = -1659156093
        /**
         * The byte table decodeName reads. When it is non-null it takes precedence over
         * shortTable.
         */
        private var dataBytes: ByteArray? = byteArrayOf()
        /**
         * Combined with CHAR_MASK on every character that decodeChars produces.
         */
        private var longKey: Long = 704467830760040435L

        /**
         * Whatever the three ints are, the call ends in readCost(args), so the result is the boxed
         * cost of the object in args[0].
         */
        @JvmStatic
        fun invokeCost(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val selector = first * 306 + 610 + second * 306 +
                    ((first or second).inv() or (first or third).inv()) * 305 +
                    (second.inv() or (third.inv() or first).inv()) * 305
            return readCost(args)
        }

        /**
         * args[0] must be an OnfidoMlModelDownloader, or the cast throws ClassCastException.
         */
        private fun readCost(args: Array<Any?>): Any {
            val downloader = args[0] as OnfidoMlModelDownloader
            // keyA becomes (keyB + 5) % 128. Example: keyB = 1 gives keyA = 6.
            val parity = keyB + 5
            keyA = parity % 128
            val cost: Double
            if (parity % 2 != 0) {
                cost = downloader.cost
                val unreachable = 7 / 0
            } else {
                cost = downloader.cost
            }
            return cost
        }

        /** Decodes a string from [chars] and [key] through reflectively resolved helpers. */
        private fun decodeChars(chars: CharArray, key: Int): String {
            // state.read carries the key into the reflective step. state.write serves as the index
            // for both loops, and only advanceCharState moves it forward.
            val state = CharDecodeState()
            state.read = key
            // With an empty array neither loop runs, so no reflective call is made.
            val decoded = LongArray(chars.size)
            state.write = 0
            // First pass: each character code goes with state to the cached helper. The Long it
            // returns is then ANDed with (longKey or CHAR_MASK) or XORed with (longKey xor
            // CHAR_MASK), chosen by the parity of stateCounterB + 39.
            while (state.write < chars.size) {
                val parity = stateCounterB + 39
                stateCounterA = parity % 128
                val position = state.write
                val current = chars[state.write]
                val transformed = try {
                    // The Method is cached under a fixed int key, so class loading and getMethod
                    // run only on the first call and every later call reuses it. The same pattern
                    // appears in each reflective lookup below.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception reaches the
                    // caller. A throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                decoded[position] = if (parity % 2 != 0) {
                    transformed and (longKey or CHAR_MASK)
                } else {
                    transformed xor (longKey xor CHAR_MASK)
                }
                advanceCharState(state)
            }
            // Second pass: each Long is narrowed to Int and then to its low 16 bits as a char.
            // Example: 0x10041L becomes char code 0x0041.
            val result = CharArray(decoded.size)
            state.write = 0
            while (state.write < chars.size) {
                val parity = stateCounterA + 115
                stateCounterB = parity % 128
                result[state.write] = decoded[state.write].toInt().toChar()
                advanceCharState(state)
                if (parity % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            return String(result)
        }

        /**
         * Steps state through a cached two-argument helper that receives the same object twice.
         * decodeChars relies on this call to end both of its loops.
         */
        private fun advanceCharState(state: CharDecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Combines two ints through a reflectively found static method whose name buildMethodName
         * assembles. The Method is cached after the first lookup.
         */
        private fun mixKeys(first: Int, second: Int): Int = try {
            var method = ReflectionCache.methodCache.get(-2013912985)
            if (method == null) {
                val holder = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                // The table size s becomes the seed, s − 5 becomes the index base, and s − 4
                // becomes the length parameter. buildMethodName therefore builds a name of 1 − 2(s
                // − 4) = 9 − 2s bytes.
                val sizeByte = nameBytes.size.toByte()
                val shifted = (sizeByte - 5).toByte()
                method = holder.getMethod(
                    buildMethodName(sizeByte.toShort(), shifted, (shifted + 1).toByte().toInt()),
                    Int::class.java, Int::class.java
                )
                ReflectionCache.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, first, second) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        /** Decodes a string from the byte or short table, starting at [offset]. */
        private fun decodeName(tableKey: Int, xorMask: Byte, offset: Int, addend: Short, lengthKey: Int): String {
            val state = NameDecodeState()
            val builder = StringBuilder()
            val lengthSeed = keyD
            // mixKeys(lengthKey, keyD) gives the length. A result of exactly −1 switches to
            // reading the length from the table itself.
            var length = mixKeys(lengthKey, lengthSeed)
            val usesTable: Int
            if (length == -1) {
                val parity = stateCounterB + 5
                stateCounterA = parity % 128
                usesTable = 1
            } else {
                usesTable = 0
            }
            if (usesTable != 0) {
                val source = dataBytes
                val copy: ByteArray?
                if (source != null) {
                    val parity = stateCounterA + 75
                    stateCounterB = parity % 128
                    copy = ByteArray(source.size)
                    // An even parity starts the transform at index 1, leaving copy[0] at zero.
                    var position = if (parity % 2 == 0) 1 else 0
                    while (position < source.size) {
                        val value = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 3
                                val second = (first - 4).toByte()
                                method = holder.getMethod(
                                    buildMethodName(first.toShort(), second, (second + 1).toByte().toInt()),
                                    Int::class.java
                                )
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[position].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = value
                        position++
                    }
                } else {
                    copy = source
                }
                if (copy != null) {
                    val bytes = dataBytes
                    // The byte path indexes dataBytes at mixKeys(offset, keyC). The unmasked byte
                    // plus the unmasked keyD is narrowed to a byte, so the length ends up in −128
                    // to 127. The short path narrows to a short, giving −32768 to 32767.
                    val index = mixKeys(offset, keyC)
                    length = ((bytes!![index].toLong() xor TABLE_MASK).toInt().toByte() +
                            (keyD.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(keyC.toLong() xor TABLE_MASK).toInt() + offset].toLong() xor TABLE_MASK)
                        .toInt().toShort() + (keyD.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading, and the builder comes back with nothing
            // appended.
            if (length > 0) {
                // Reading starts at the unmasked keyC + offset + length − 2, plus one on the table
                // path. state.index then counts down for each later character.
                state.index = (if (usesTable != 0) 1 else 0) + ((keyC.toLong() xor TABLE_MASK).toInt() + (offset + length - 2))
                val seedKey = keyE
                // The helper receives state, tableKey, keyE and the builder. Its return value is
                // cast to StringBuilder, and state.write is appended as the first character.
                val target = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = holder.getMethod(
                            buildMethodName(first.toShort(), second, (second + 1).toByte().toInt()),
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, tableKey, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.write)
                // Characters are chained: state.read holds the previous character, whose code is
                // added to the next decoded entry.
                state.read = state.write
                val source = dataBytes
                val copy: ByteArray?
                if (source != null) {
                    val parity = stateCounterA + 91
                    stateCounterB = parity % 128
                    copy = ByteArray(source.size)
                    var position = 0
                    while (position < source.size) {
                        copy[position] = (source[position].toLong() xor TABLE_MASK).toInt().toByte()
                        position++
                        val step = stateCounterA + 49
                        stateCounterB = step % 128
                    }
                } else {
                    copy = source
                }
                val fromBytes: Int
                if (copy != null) {
                    val parity = stateCounterA + 41
                    stateCounterB = parity % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                // count starts at 1 because the first character is already appended, so the loop
                // adds length − 1 more. Example: length 4 runs 3 iterations.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes == 0) {
                        val entry = (shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort()
                        // The entry plus addend is narrowed to the table's width and XORed with
                        // xorMask. Then the previous character's code is added and the sum is
                        // narrowed to a char.
                        state.write = (((entry + addend).toShort().toInt() xor xorMask.toInt()) + state.read.code).toChar()
                    } else {
                        val entry = (dataBytes!![state.index--].toLong() xor TABLE_MASK).toInt().toByte()
                        state.write = (((entry + addend).toByte().toInt() xor xorMask.toInt()) + state.read.code).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            return builder.toString()
        }

        /** Builds a method name for reflective lookups from [nameBytes]. */
        private fun buildMethodName(seed: Short, indexBase: Byte, lengthParam: Int): String {
            // The name is 1 − 2 × lengthParam bytes long, so lengthParam must be zero or negative,
            // or ByteArray throws. Example: lengthParam −2 gives 5 bytes, and 0 gives a single
            // byte.
            val length = 1 - lengthParam * 2
            val source = nameBytes
            var index = indexBase + 4
            // The first byte starts at 110 − 2 × seed, and each later byte drops by source[index],
            // with index advancing from indexBase + 5. Example: seed 0 starts at 110.
            var value = 110 - seed * 2
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to one char with the same unsigned code, 0 to 255.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position = next
                value += -step
            }
        }
    }


    /**
     * Stores every argument as given, with no check on costs, ids or list contents.
     */
    constructor(
    coInsuredPersons: List<OnfidoDocumentTypeDetectorInputShape>,
    cost: Double,
    covers: List<CoverModel>,
    currency: String,
    id: String,
    owner: OnfidoDocumentTypeDetectorCompanionResponse,
    packageId: Int,
    packageName: String,
    costPerPerson: Double  ) {
         this.coInsuredPersons = coInsuredPersons
         this.cost = cost
         this.covers = covers
         this.currency = currency
         this.id = id
         this.owner = owner
         this.packageId = packageId
         this.packageName = packageName
         this.costPerPerson = costPerPerson
      }
     /**
      * The Byte argument is ignored. Every field gets an empty list, zero or an empty string,
      * except owner, which is built from byte 0, and currency, which decodeName produces and
      * interns.
      */
     constructor(
         marker: Byte,
    ) : this(
        coInsuredPersons = emptyList(),
        cost = 0.0,
        covers = emptyList(),
        currency = decodeName(-1749378699, -9, -1646185925, 0, -118).intern(),
        id = "",
        owner = OnfidoDocumentTypeDetectorCompanionResponse(0.toByte()),
        packageId = 0,
        packageName = "",
        costPerPerson = 0.0,
    )
    /**
     * Delegates with 0 to the Byte constructor, so the result has the same defaults.
     */
    constructor(

) : this(0)

override fun toString(): String{
         // Labels come from decodeName and decodeChars and are interned. The nine fields are
         // appended in declaration order, and keyB is updated only after the text is built.
         val result = StringBuilder(decodeName(-1749378697, 78, -1646185923, 0, -78).intern()).append(coInsuredPersons).append(decodeChars(charArrayOf(),18743).intern()).append(cost).append(decodeChars(charArrayOf(),63241).intern()).append(covers).append(decodeChars(charArrayOf(),45943).intern()).append(currency).append(decodeChars(charArrayOf(),53503).intern()).append(id).append(decodeChars(charArrayOf(),42083).intern()).append(owner).append(decodeChars(charArrayOf(),7741).intern()).append(packageId).append(decodeName(-1749378737, 125, -1646185881, 0, -107).intern()).append(packageName).append(decodeName(-1749378737, -38, -1646185868, 0, -105).intern()).append(costPerPerson).append(decodeChars(charArrayOf('\u7e14'),18041).intern()).toString()
         val parity = keyA + 113
         keyB = parity % 128
         return result
      }
/**
 * Uses the usual fold, hash × 31 + next, over all nine fields in declaration order. These are the
 * same fields equals compares, so equal objects hash alike.
 */
override fun hashCode(): Int{
         val before = keyB + 109
         keyA = before % 128
         val result = ((((((((this.coInsuredPersons.hashCode() * 31 + this.cost.hashCode()) * 31 + this.covers.hashCode()) * 31 + this.currency.hashCode()) * 31 + this.id.hashCode()) * 31 + this.owner.hashCode()) * 31 + this.packageId.hashCode()) * 31 + this.packageName.hashCode()) * 31 + this.costPerPerson.hashCode())
         val after = keyB + 21
         keyA = after % 128
         return result
      }
override fun equals(other: Any?): Boolean{
         if (this === other) {
               val parity = keyB + 71
               keyA = parity % 128
               return true
            }
         if (other !is OnfidoMlModelDownloader) {
               val parity = keyB + 75
               keyA = parity % 128
               return false
            }
         if (this.coInsuredPersons != other.coInsuredPersons) {
               return false
            }
         // Comparing with compareTo treats NaN as equal to NaN and 0.0 as different from −0.0.
         // This matches Double.hashCode used in hashCode.
         if (this.cost.compareTo(other.cost) != 0) {
               return false
            }
         if (this.covers != other.covers) {
               val first = keyB + 77
               keyA = first % 128
               val second = keyA + 117
               keyB = second % 128
               if (second % 2 == 0) {
                     (null as Any?)!!.hashCode()
                  }
               return false
            }
         if (this.currency != other.currency) {
               return false
            }
         if (this.id != other.id) {
               val parity = keyB + 49
               keyA = parity % 128
               return parity % 2 != 0
            }
         if (this.owner != other.owner) {
               val parity = keyB + 85
               keyA = parity % 128
               return false
            }
         if (this.packageId != other.packageId) {
               return false
            }
         if (this.packageName != other.packageName) {
               val parity = keyA + 15
               keyB = parity % 128
               return parity % 2 == 0
            }
         if (this.costPerPerson.compareTo(other.costPerPerson) != 0) {
               return false
            }
         return true
      }
/**
 * Returns the stored currency. The key updates around it do not touch the value.
 */
fun getCurrency(): String {
         val first = keyB + 101
         keyA = first % 128
         val result = this.currency
         val second = keyA + 9
         keyB = second % 128
         return result
      }
/**
 * Returns the stored list itself, not a copy.
 */
fun getCovers(): List<CoverModel> {
         val parity = keyB + 111
         keyA = parity % 128
         val result: List<CoverModel>
         if (parity % 2 != 0) {
               result = this.covers
               val size = (null as Array<Any?>?)!!.size
            } else {
               result = this.covers
            }
         return result
      }
/**
 * Returns the stored per-person cost. Only keyA and keyB change.
 */
fun getCostPerPerson(): Double {
         val first = keyA + 23
         keyB = first % 128
         val result = this.costPerPerson
         val second = keyB + 3
         keyA = second % 128
         return result
      }
/**
 * Passes this as args[0]. The three ints only feed invokeCost's selector, and the boxed Double
 * from readCost is unboxed here.
 */
fun getCost(): Double {
         return invokeCost(arrayOf<Any?>(this), -1455187466, 1455187466, System.identityHashCode(this)) as Double
      }
/**
 * Returns the stored list itself, not a copy.
 */
fun getCoInsuredPersons(): List<OnfidoDocumentTypeDetectorInputShape> {
         val first = keyB + 49
         keyA = first % 128
         val result = this.coInsuredPersons
         val second = keyB + 27
         keyA = second % 128
         if (second % 2 != 0) {
               val unreachable = 76 / 0
            }
         return result
      }
}
