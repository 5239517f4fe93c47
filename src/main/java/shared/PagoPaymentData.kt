/*
 * Holds thirteen nullable, mutable fields that callers set and read through plain setters and
 * getters; the no-arg constructor leaves every one of them null. A static dispatch entry reaches
 * four of these accessors, or a direct read of number, through an argument array and integer
 * selectors. toString builds its output from labels that are rebuilt at run time by two decoders
 * instead of being stored as literals. Both decoders call helper methods reflectively: each Method
 * is first looked up in ReflectHelper.methodCache under an integer key, and only on a miss is its
 * class loaded, its name built by decodeName and the result stored.
 */
package shared

import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.CurrentSubscriptionDataModel
import ro.fenbeto.feature_pago.model.PagoProviderModel
import ro.fenbeto.feature_pago.model.ScannedBillPaymentModel

/**
 * Being a data class, equals, hashCode, copy and the componentN functions all cover every one of
 * these constructor properties, while toString is overridden below; the properties are private, so
 * outside code reaches them only through the accessors.
 */
data class PagoPaymentData(private var number : CRLNumber?,
private var flag : Boolean?,
private var pagoModel : PagoProviderModel?,
private var text : String?,
private var scannedModel : ScannedBillPaymentModel?,
private var invoked : Boolean?,
private var intersection : IntersectionData?,
private var issuingPoints : List<IssuingDistributionPoint>?,
private var revoked : RevokedData?,
private var subscription : CurrentSubscriptionDataModel?,
private var excludedUri : ExcludedUriData?,
private var permittedEmail : PermittedEmailData?,
private var permittedOtherName : PermittedOtherNameData?
) {
    /**
     * Passes null for all thirteen properties, so any getter returns null until its setter runs.
     */
    constructor(): this(null, null ,null ,null ,null ,null ,null ,null
        ,null ,null ,null ,null ,null )
    
    companion object {
        // Inputs of the string decoders below
        private val nameBytes: ByteArray? = byteArrayOf()
        // Feeds decodeName's first argument in two lookups: 8 - 5 gives 3 in decodeTable, and 8 or
        // 0x10 gives 24 in decodeXor; both pass a length byte of 0, so each builds a one-character
        // name.
        private val nameSeed = 8
        private val charTable: CharArray? = charArrayOf()
        // Passed through a reflectively found method whose Int result becomes the key subtracted
        // from every decoded character in decodeTable.
        private val tableKey = -1975575401
        // decodeTable tests useBytes before useChars, so while useBytes is true the byte branch
        // runs and the other two branches are not reached.
        private val useChars = true
        private val useBytes = true
        // These three constants are each XOR-ed with the same long mask and folded into every
        // decodeXor output character; because the result is cut to a Char, only their low 16 bits
        // affect the output.
        private val xorLong = 9091969481185780490L
        private val xorInt = 1657103114
        private val xorChar = '\uf836'

        // Expects p to hold at least two entries, with p[0] a PagoPaymentData (otherwise
        // ClassCastException); p[1] may be null and then clears the intersection; always returns
        // null.
        @JvmStatic
        private fun excludedAccess(p: Array<Any?>): Any? {
        val s = p[0] as PagoPaymentData
        val r = p[1] as IntersectionData?
        s.setIntersection(r)
                return null
        }
        // Same argument layout as excludedAccess; stores p[1] as the permitted e-mail data and
        // returns null.
        @JvmStatic
        private fun read(p: Array<Any?>): Any? {
        val s :PagoPaymentData = p[0] as PagoPaymentData
                 s.setPermittedEmail(p[1] as PermittedEmailData?)
                return null
    }
    // Returns the issuing points list of p[0]; p[1] is not read, so a one-element array is enough.
    @JvmStatic
        private fun revokedAccess(p: Array<Any?>): Any? {
        val s :PagoPaymentData = p[0] as PagoPaymentData
        return s.getIssuingPoints()
    }
    // Only reads: returns the intersection of p[0] and changes nothing.
    @JvmStatic
        private fun write(p: Array<Any?>): Any? {
        val s :PagoPaymentData = p[0] as PagoPaymentData
        return s.getIntersection()
    }

        // Selects the accessor from the three keys: 1 sets the e-mail, 2 reads the number,
        // 3 reads the intersection, 4 reads the issuing points, anything else sets the intersection
            @JvmStatic fun dispatch(p: Array<Any?>, r: Int, s: Int, t: Int): Any? {
                // The selector expression reduces to r + s in wrapping Int arithmetic, and t never
                // changes the result; checking every bit combination gives r plus s per bit. For
                // example r = 1, s = 2 gives 3 and returns the intersection, while r = 0, s = 0
                // gives 0 and falls to the setter branch.
                return when (r * -464 + s * -929 + (r.inv() or (s or t).inv()) * -465
                        + ((r.inv() or t).inv() or s) * 930 + (s or t or r.inv()) * 465) {
                    1 -> read(p)
                    // Reads the private field directly, which the companion may do because it
                    // belongs to the same class.
                    2 -> (p[0] as PagoPaymentData).number
                    3 -> write(p)
                    4 -> revokedAccess(p)
                    else -> excludedAccess(p)
                }
    }

        // Decodes a string from indices into the mapped char table, read back to front
        @JvmStatic
        private fun decodeTable(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cursor's length and position are shared with the reflective step call below,
            // which receives the cursor itself.
            val cursor = TableCursor()
            val table = charTable
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                mapped = CharArray(length)
                var pos = 0
                while (pos < length) {
                    val c = table[pos]
                    mapped[pos] = try {
                        // On a cache hit the class load and name building are skipped; on a miss
                        // the found Method is stored under the same key for later calls.
                        var method = ReflectHelper.methodCache.get(678113782)
                        if (method == null) {
                            val cls = ReflectHelper.loadClass('\u0000', 456, 37) as Class<*>
                            val b = nameBytes!!.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectHelper.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the helper's own exception; a failure with no cause
                        // is rethrown as is.
                        throw e.cause ?: e
                    }
                    pos++
                }
            } else {
                // With no table, mapped stays null, and any branch below that reads it throws
                // NullPointerException as soon as its input has one element.
                mapped = table
            }
            // The key is computed once per call and subtracted from every output character.
            val key = try {
                var method = ReflectHelper.methodCache.get(1899903855)
                if (method == null) {
                    val cls = ReflectHelper.loadClass('\u0000', 1410, 37) as Class<*>
                    val b = (nameSeed - 5).toByte()
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1, b1.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectHelper.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Reads input back to front and adds offset to the signed byte: with offset
                    // 127, byte -93 picks mapped index 34, and for three bytes position 0 reads
                    // bytes[2].
                    result[cursor.position] =
                        (mapped!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    // moves the cursor on
                    try {
                        var method = ReflectHelper.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectHelper.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectHelper.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result goes into the caller's one-element array and the method returns, so
                // the later branches are skipped.
                out[0] = String(result)
                return
            }
            if (useChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // In this branch the offset is subtracted from the char code instead of added,
                    // so the same table index needs a different input value here than in the byte
                    // branch.
                    result[cursor.position] =
                        (mapped!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    // moves the cursor on
                    try {
                        var method = ReflectHelper.methodCache.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectHelper.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectHelper.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback when neither flag is set; it needs non-null indices and advances the
            // position itself, with no reflective call.
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (mapped!![indices[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Decodes a string by XOR-ing the input with a rolling key state
        @JvmStatic
        private fun decodeXor(seed: Int, initial: CharArray, key: Char, input: CharArray, keyTable: CharArray, out: Array<Any?>) {
            // Caller arrays are copied into fresh state and keys arrays, so the arrays passed in
            // are never modified.
            val cipher = CipherState()
            val state = CharArray(initial.size)
            val keys = CharArray(keyTable.size)
            System.arraycopy(initial, 0, state, 0, state.size)
            System.arraycopy(keyTable, 0, keys, 0, keys.size)
            // Needs initial to have at least one element and keyTable at least three, since index
            // 0 and index 2 are written unconditionally.
            state[0] = (state[0].code xor key.code).toChar()
            // seed.toChar() keeps only the low 16 bits of the seed, so a seed of 0 leaves keys[2]
            // unchanged.
            keys[2] = (keys[2].code + seed.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            cipher.index = 0
            while (cipher.index < length) {
                // Both first and second come from reflective calls on cipher and are used as
                // indices into keys and state, so they must stay inside those arrays' bounds.
                val first = try {
                    var method = ReflectHelper.methodCache.get(-818761910)
                    if (method == null) {
                        val cls = ReflectHelper.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(17, b, b.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectHelper.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectHelper.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectHelper.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectHelper.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses index % 4, so the state entries read cycle through positions 0 to 3: an
                // input of four or more characters needs state to hold four entries.
                val mixedIndex = state[cipher.index % 4].code * 32718
                val keyChar = keys[first]
                try {
                    var method = ReflectHelper.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectHelper.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectHelper.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipher, mixedIndex, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This product is passed together with keys[first] to the reflective method whose
                // Char result replaces keys[second].
                val mixedValue = state[second].code * 32718
                val valueChar = keys[first]
                val next = try {
                    var method = ReflectHelper.methodCache.get(-1139470247)
                    if (method == null) {
                        val cls = ReflectHelper.loadClass('\uf425', 1336, 16) as Class<*>
                        val b = (nameSeed or 0x10).toByte()
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectHelper.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedValue, valueChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keys and state makes each character's result depend on earlier
                // iterations, so the characters must be processed in index order.
                keys[second] = next
                state[second] = cipher.value
                // Combines the input character, the updated state entry and the three folded
                // constants; the final toInt().toChar() keeps the low 16 bits.
                result[cipher.index] = ((input[cipher.index].code xor state[second].code).toLong()
                        xor (xorLong xor 0x7e2d2a1262c5630aL)
                        xor (xorInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (xorChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from the running differences in nameBytes
        @JvmStatic
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            // pos is the first index read from nameBytes: i = 0 starts at 4, and i = 1 starts at
            // 1.
            var pos = 4 - i * 3
            // Output length is three per unit of b plus one: b = 0 gives 1 character, and b = 1
            // gives 4, reading three source bytes.
            val length = b * 3 + 1
            // The first byte is s + 97, truncated to a byte when stored; each later byte is the
            // previous value minus the next source byte.
            var value = s + 97
            val source = nameBytes
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            // With no source the start value is recomputed from pos, but any name longer than one
            // byte still reaches source!! and throws NullPointerException.
            if (source == null) {
                value = pos + -value
                pos++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The loop stops right after writing the last byte, so a length of 1 never reads
                // nameBytes.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // value is an Int and is truncated only when stored, so wrap-around affects the
                // stored bytes but not the running total.
                value += -source!![pos]
                pos++
            }
        }
    }

    /**
     * Alternates fourteen decoded labels with the thirteen field values in constructor order and
     * ends with a closing label; a null field is appended as the text null.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out)
        // intern returns the pooled copy of each decoded label, though every toString call still
        // decodes each label again.
        val builder = StringBuilder((out[0] as String).intern()).append(number)
        val out1 = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out1)
        builder.append((out1[0] as String).intern()).append(flag)
        val out2 = arrayOfNulls<Any>(1)
        decodeXor(0, charArrayOf(), '\uc690', charArrayOf(), charArrayOf(), out2)
        builder.append((out2[0] as String).intern()).append(pagoModel)
        val out3 = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out3)
        builder.append((out3[0] as String).intern()).append(text)
        val out4 = arrayOfNulls<Any>(1)
        decodeXor(0, charArrayOf(), '\ubdb5', charArrayOf(), charArrayOf(), out4)
        builder.append((out4[0] as String).intern()).append(scannedModel)
        val out5 = arrayOfNulls<Any>(1)
        decodeXor(-1698954868, charArrayOf(), '\ubc94', charArrayOf(), charArrayOf(), out5)
        builder.append((out5[0] as String).intern()).append(invoked)
        val out6 = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out6)
        builder.append((out6[0] as String).intern()).append(intersection)
        val out7 = arrayOfNulls<Any>(1)
        decodeXor(-2015330026, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out7)
        builder.append((out7[0] as String).intern()).append(issuingPoints)
        val out8 = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out8)
        builder.append((out8[0] as String).intern()).append(revoked)
        val out9 = arrayOfNulls<Any>(1)
        decodeXor(0, charArrayOf(), '\ubeb5', charArrayOf(), charArrayOf(), out9)
        builder.append((out9[0] as String).intern()).append(subscription)
        val out10 = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out10)
        builder.append((out10[0] as String).intern()).append(excludedUri)
        val out11 = arrayOfNulls<Any>(1)
        decodeTable(null, 127, null, byteArrayOf(), out11)
        builder.append((out11[0] as String).intern()).append(permittedEmail)
        val out12 = arrayOfNulls<Any>(1)
        decodeXor(-1232814319, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out12)
        builder.append((out12[0] as String).intern()).append(permittedOtherName)
        val out13 = arrayOfNulls<Any>(1)
        // The closing label comes from a single byte, so it is one character long.
        decodeTable(null, 127, null, byteArrayOf(-93), out13)
        return builder.append((out13[0] as String).intern()).toString()
    }

    fun setFlag(q0: Boolean?) {
    this.flag = q0
            }
    
    fun setScanned(q0: ScannedBillPaymentModel?) {
            this.scannedModel = q0
            }
            
    fun setInvoked(q0: Boolean?) {
        this.invoked = q0
    }
    fun setText(q0: String?) {
        this.text = q0
    }
    fun setIntersection(q0: IntersectionData?) {
            this.intersection = q0
    }
    
    fun setIssuingPoints(q0: List<IssuingDistributionPoint>?) {
        this.issuingPoints = q0
    }
    fun setRevoked(q0: RevokedData?) {
        this.revoked = q0
    }
    fun setSubscription(q0: CurrentSubscriptionDataModel?) {
            this.subscription = q0
            }
    fun setNumber(q0: CRLNumber?) {
            this.number = q0
            }
    /**
     * Writes permittedOtherName; the setter is named setOtherName, not after the property.
     */
    fun setOtherName(q0: PermittedOtherNameData?) {
            this.permittedOtherName = q0
    }
            
    fun setPermittedEmail(q0: PermittedEmailData?) {
            this.permittedEmail = q0
    }
    fun setExcludedUri(q0: ExcludedUriData?) {
    this.excludedUri = q0
    }
            /**
             * pagoModel has no setter, so it changes only through the primary constructor or copy.
             */
            fun getPagoModel(): PagoProviderModel? {
            return pagoModel
    }
    fun getText(): String? {
    return text
            }
    
    fun getRevoked() : RevokedData? {
    return revoked
    }
    
    fun getExcludedUri(): ExcludedUriData? {
    return excludedUri
}
            fun getInvoked(): Boolean? {
            return invoked
            }
     
     fun getIntersection(): IntersectionData? {
     return intersection
     }
    
            
    fun getIssuingPoints(): List<IssuingDistributionPoint>? {
    return issuingPoints
}
    
    fun getScanned(): ScannedBillPaymentModel? {
           return scannedModel
           }
           fun getFlag(): Boolean? {
            return flag
    }
    
    fun getSubscription(): CurrentSubscriptionDataModel? {
    return subscription
    }
    
    
            fun getNumber(): CRLNumber? {
    return number
}
    
    fun getPermittedEmail(): PermittedEmailData? {
            return permittedEmail
    }
    
    
    /**
     * Reader for permittedOtherName, paired with setOtherName.
     */
    fun getOtherName(): PermittedOtherNameData? {
           return permittedOtherName
    }
    
}
