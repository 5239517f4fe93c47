/*
 * Holds one payment request as twenty-two private fields and gives it value semantics: equals and
 * hashCode check and mix every field in the same order, and toString prints each field after a
 * label rebuilt at runtime. The getters each return one field, and three of them go through
 * dispatch instead of reading the field directly. Almost every member also moves two companion
 * counters, iconIndex and writeIndex. These counters wrap modulo 128 and are shared by all
 * instances. The labels come from decodeText and decodeChars, which call helper methods found by
 * reflection, cache them in MethodCache under fixed integer keys, and reuse them after that;
 * decodeString builds the names used for those lookups.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Payment request record. The labels that [toString] prints are decoded at runtime
 * by the helpers in the companion object.
 */
class PaymentRequest {
	/**
	 * Every field starts as null, false or 0L. equals, hashCode and toString each cover all
	 * twenty-two fields, so a new field has to be added to all three or equal objects could hash
	 * or print differently.
	 */
	private var uuid: String? = null
	private var logicallyDeleted: Boolean = false
	private var createdBy: String? = null
	private var lastModifiedBy: String? = null
	private var deletedBy: String? = null
	/**
	 * This is the only date that cannot be null; it stays 0L until it is set, while the other two
	 * dates start as null.
	 */
	private var createdDate: Long = 0L
    private var lastModifiedDate: Long? = null
	private var deletedDate: Long? = null
	private var amount: BigDecimal? = null
	private var fee: BigDecimal? = null
	private var status: String? = null
	private var rejectCode: String? = null
	private var destPhone: String? = null
	private var accepterIban: String? = null
	private var accepterName: String? = null
	private var description: String? = null
	private var trnRefNo: String? = null
	private var destAlias: String? = null
	private var feeType: String? = null
	private var feeProduct: String? = null
	private var reason: String? = null
	private var initiatorCardInstanceUuid: String? = null

		/**
		 * Checks field pairs with Kotlin's null-safe == and stops at the first mismatch. Several
		 * mismatch branches write a counter before they return, so even an unequal comparison
		 * changes shared companion state.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				val next = writeIndex + 45
				iconIndex = next % 128
				return next % 2 != 0
			}
			// Null also ends up here, because the is-check fails for null, and the method returns
			// false after moving iconIndex.
			if (other !is PaymentRequest) {
				iconIndex = (writeIndex + 1) % 128
				return false
			}
			// Checks are grouped two to a line only to keep things short. Every field must match
			// for the method to reach the final true, so the order of the checks does not change
			// the result.
			if (uuid != other.uuid || logicallyDeleted != other.logicallyDeleted) return false
			if (createdBy != other.createdBy) {
				iconIndex = (writeIndex + 59) % 128
				return false
			}
			if (lastModifiedBy != other.lastModifiedBy || deletedBy != other.deletedBy) return false
			if (createdDate != other.createdDate) return false
			if (lastModifiedDate != other.lastModifiedDate) return false
			if (deletedDate != other.deletedDate || initiatorCardInstanceUuid != other.initiatorCardInstanceUuid) return false
			if (accepterIban != other.accepterIban) return false
			if (accepterName != other.accepterName || description != other.description) return false
			// BigDecimal equality depends on scale, so 2.5 and 2.50 count as different amounts
			// here. hashCode uses BigDecimal.hashCode, which also depends on scale, so the two
			// methods stay consistent.
			if (amount != other.amount) return false
			if (fee != other.fee) return false
			if (feeType != other.feeType) {
				val next = iconIndex + 83
				writeIndex = next % 128
				return next % 2 != 0
			}
			if (feeProduct != other.feeProduct) return false
			if (status != other.status || rejectCode != other.rejectCode) return false
			if (reason != other.reason) return false
			if (destAlias != other.destAlias) return false
			if (destPhone != other.destPhone) {
				writeIndex = (iconIndex + 115) % 128
				return false
			}
			if (trnRefNo != other.trnRefNo) {
				iconIndex = (writeIndex + 3) % 128
				return false
			}
			return true
		}

		/**
		 * Uses the usual 31-multiplier fold over the same fields that equals checks, and a null
		 * field adds 0. For example, if uuid and createdBy are null and logicallyDeleted is false,
		 * the result is 0, then 1237 (the hash of false), then 38347.
		 */
		override fun hashCode(): Int {
			var result = uuid?.hashCode() ?: 0
			result = 31 * result + logicallyDeleted.hashCode()
			result = 31 * result + (createdBy?.hashCode() ?: 0)
			result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
			// This counter write, and the ones at the feeType and destAlias checks, never feeds
			// into result, so the hash depends only on field values.
			if (deletedBy == null) {
				iconIndex = (writeIndex + 125) % 128
			}
			result = 31 * result + (deletedBy?.hashCode() ?: 0)
			// Long.hashCode xors the high and low 32 bits, so an unset createdDate of 0L adds 0
			// before the multiply.
			result = 31 * result + createdDate.hashCode()
			result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
			result = 31 * result + (deletedDate?.hashCode() ?: 0)
            result = 31 * result + (initiatorCardInstanceUuid?.hashCode() ?: 0)
            result = 31 * result + (accepterIban?.hashCode() ?: 0)
            result = 31 * result + (accepterName?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (fee?.hashCode() ?: 0)
            if (feeType == null) {
                iconIndex = (writeIndex + 27) % 128
            }
            result = 31 * result + (feeType?.hashCode() ?: 0)
            result = 31 * result + (feeProduct?.hashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (rejectCode?.hashCode() ?: 0)
            result = 31 * result + (reason?.hashCode() ?: 0)
            if (destAlias != null) {
                iconIndex = (writeIndex + 67) % 128
            } else {
                writeIndex = (iconIndex + 103) % 128
            }
            result = 31 * result + (destAlias?.hashCode() ?: 0)
            result = 31 * result + (destPhone?.hashCode() ?: 0)
            result = 31 * result + (trnRefNo?.hashCode() ?: 0)
			return result
		}

		/**
		 * Reads the field between two counter updates. For example, starting from writeIndex 0,
		 * iconIndex becomes 23 and then writeIndex becomes (23 + 53) % 128 = 76.
		 */
		fun getTrnRefNo(): String? {
			iconIndex = (writeIndex + 23) % 128
			val trnRefNo = this.trnRefNo
			writeIndex = (iconIndex + 53) % 128
			return trnRefNo
		}

		fun getStatus(): String? {
			// The two keys add up to 2, which sends dispatch to getStatusInternal. The identity
			// hash passed as salt does not change which field comes back.
			return dispatch(arrayOf<Any?>(this), -2072913445, 2072913447, System.identityHashCode(this)) as String?
		}

		fun getReason(): String? {
			// The getter returns the field value read before the parity check. For example,
			// iconIndex 1 gives next = 92, so writeIndex becomes 92 and the branch below is
			// skipped.
			val next = iconIndex + 91
			writeIndex = next % 128
			val reason = this.reason
			if (next % 2 != 0) {
				(null as Any?)!!.hashCode()
			}
			return reason
		}

		fun getLastModifiedDate(): Long? {
			// Two counter steps run one after the other. The second step reads the iconIndex that
			// the first step just wrote, so changing their order changes the values left in both
			// counters.
			val next = writeIndex + 121
			iconIndex = next % 128
			val lastModifiedDate = this.lastModifiedDate
			if (next % 2 == 0) {
				38 / 0
			}
			val after = iconIndex + 1
			writeIndex = after % 128
			if (after % 2 != 0) {
				(null as Any?)!!.hashCode()
			}
			return lastModifiedDate
		}

		fun getInitiatorCardInstanceUuid(): String? {
			// Has no branch; the two counters just hand a value back and forth around the field
			// read. For example, iconIndex 10 gives writeIndex 87 and then iconIndex (87 + 63) %
			// 128 = 22.
			writeIndex = (iconIndex + 77) % 128
			val initiatorCardInstanceUuid = this.initiatorCardInstanceUuid
			iconIndex = (writeIndex + 63) % 128
			return initiatorCardInstanceUuid
		}

		fun getFeeType(): String? {
			val next = writeIndex + 65
			iconIndex = next % 128
			val feeType = this.feeType
			if (next % 2 == 0) {
				(null as Any?)!!.hashCode()
			}
			// This assignment replaces the iconIndex set a few lines above, again starting from
			// writeIndex, so only the parity of the first value matters.
			iconIndex = (writeIndex + 19) % 128
			return feeType
		}

		fun getFeeProduct(): String? {
			// The keys add up to 0, which matches neither numbered branch in dispatch, so the else
			// branch reads feeProduct.
			return dispatch(arrayOf<Any?>(this), -696547843, 696547843, System.identityHashCode(this)) as String?
		}

		fun getFee(): BigDecimal? {
			iconIndex = (writeIndex + 5) % 128
			val fee = this.fee
			val next = writeIndex + 19
			iconIndex = next % 128
			if (next % 2 == 0) {
				(null as Any?)!!.hashCode()
			}
			return fee
		}

		fun getDestPhone(): String? {
			// The keys add up to 1, which makes dispatch call getDestPhoneInternal.
			return dispatch(arrayOf<Any?>(this), -583152974, 583152975, System.identityHashCode(this)) as String?
		}

		fun getDestAlias(): String? {
			val next = iconIndex + 123
			writeIndex = next % 128
			val destAlias = this.destAlias
			if (next % 2 != 0) {
				12 / 0
			}
			return destAlias
		}

		fun getDescription(): String? {
			writeIndex = (iconIndex + 99) % 128
			val description = this.description
			iconIndex = (writeIndex + 33) % 128
			return description
		}

		/**
		 * Returns a primitive Long, so a request whose creation date was never set gives 0 and not
		 * null.
		 */
		fun getCreatedDate(): Long {
			val next = iconIndex + 99
			writeIndex = next % 128
			val createdDate = this.createdDate
			if (next % 2 != 0) {
				(null as Array<Any?>?)!!.size
			}
			// Replaces the writeIndex from the first step and bases it on iconIndex again, so the
			// first write only affects the parity check.
			writeIndex = (iconIndex + 11) % 128
			return createdDate
		}

		fun getAmount(): BigDecimal? {
			// Both counter steps start from iconIndex, so the second value of writeIndex replaces
			// the first. Only the parity of each value decides which branch is taken.
			val next = iconIndex + 11
			writeIndex = next % 128
			val amount = this.amount
			if (next % 2 != 0) {
				83 / 0
			}
			val after = iconIndex + 41
			writeIndex = after % 128
			if (after % 2 != 0) {
				(null as Array<Any?>?)!!.size
			}
			return amount
		}

		fun getAccepterName(): String? {
			iconIndex = (writeIndex + 33) % 128
			val accepterName = this.accepterName
			val next = writeIndex + 25
			iconIndex = next % 128
			if (next % 2 == 0) {
				(null as Any?)!!.hashCode()
			}
			return accepterName
		}

		fun getAccepterIban(): String? {
			val next = iconIndex + 33
			writeIndex = next % 128
			val accepterIban = this.accepterIban
			if (next % 2 != 0) {
				82 / 0
			}
			return accepterIban
		}

		/**
		 * Builds label-then-value pairs in the same field order that equals and hashCode use. Each
		 * label is decoded again on every call and is never stored, so the cost of printing grows
		 * with the number of fields.
		 */
		override fun toString(): String {
			// The decoders return their result through out[0], so each label gets a fresh one-slot
			// array, and the cast to String assumes the decoder filled it.
			var part = arrayOfNulls<Any>(1)
			decodeText(false, byteArrayOf(1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1), intArrayOf(), part)
			// StringBuilder.append writes the text "null" for a null field. A request with no uuid
			// therefore still prints, with that word after the first label.
			val builder = StringBuilder((part[0] as String).intern()).append(uuid)
			part = arrayOfNulls(1)
			decodeText(false, byteArrayOf(1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(logicallyDeleted)
			part = arrayOfNulls(1)
			decodeText(false, byteArrayOf(), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(createdBy)
			part = arrayOfNulls(1)
			decodeChars(17, charArrayOf(), 38, part)
			builder.append((part[0] as String).intern()).append(lastModifiedBy)
			part = arrayOfNulls(1)
			decodeText(true, byteArrayOf(), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(deletedBy)
			part = arrayOfNulls(1)
			decodeChars(14, charArrayOf(), 101, part)
			builder.append((part[0] as String).intern()).append(createdDate)
			part = arrayOfNulls(1)
			decodeText(false, byteArrayOf(), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(lastModifiedDate)
			part = arrayOfNulls(1)
			decodeChars(14, charArrayOf(), 3, part)
			builder.append((part[0] as String).intern()).append(deletedDate)
			part = arrayOfNulls(1)
			decodeChars(28, charArrayOf(), 76, part)
			builder.append((part[0] as String).intern()).append(initiatorCardInstanceUuid)
			part = arrayOfNulls(1)
			decodeText(false, byteArrayOf(0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(accepterIban)
			part = arrayOfNulls(1)
			decodeText(false, byteArrayOf(), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(accepterName)
			part = arrayOfNulls(1)
			decodeText(true, null, intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(description)
			part = arrayOfNulls(1)
			decodeText(true, null, intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(amount)
			part = arrayOfNulls(1)
			decodeChars(6, charArrayOf(), 102, part)
			builder.append((part[0] as String).intern()).append(fee)
			part = arrayOfNulls(1)
			decodeChars(10, charArrayOf(), 104, part)
			builder.append((part[0] as String).intern()).append(feeType)
			part = arrayOfNulls(1)
			decodeText(true, null, intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(feeProduct)
			part = arrayOfNulls(1)
			decodeChars(9, charArrayOf(), 85, part)
			builder.append((part[0] as String).intern()).append(status)
			part = arrayOfNulls(1)
			decodeChars(13, charArrayOf(), 42, part)
			builder.append((part[0] as String).intern()).append(rejectCode)
			part = arrayOfNulls(1)
			decodeChars(9, charArrayOf(), 108, part)
			builder.append((part[0] as String).intern()).append(reason)
			part = arrayOfNulls(1)
			decodeText(true, null, intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(destAlias)
			part = arrayOfNulls(1)
			decodeText(true, byteArrayOf(), intArrayOf(), part)
			builder.append((part[0] as String).intern()).append(destPhone)
			part = arrayOfNulls(1)
			decodeChars(11, charArrayOf(), 29, part)
			builder.append((part[0] as String).intern()).append(trnRefNo)
			part = arrayOfNulls(1)
			// The closing text comes from a single source char, so this decodeChars call takes the
			// odd-count path and never enters the pair loop.
			decodeChars(1, charArrayOf('\u35ba'), 7, part)
			val text = builder.append((part[0] as String).intern()).toString()
			// This is the only counter change in toString, and it happens after the text is built.
			writeIndex = (iconIndex + 89) % 128
			return text
		}

		companion object {
			// Rolling counters; their parity selects between branches, some of which throw on purpose.
			private var cursorA = 0
			private var iconIndex = 1

            /**
             * Every update adds a positive constant and takes the result modulo 128, so both
             * counters stay within 0..127.
             */
            private var writeIndex = 0
            private var cursorB = 1

            /**
             * The decoders mask this value to make name keys for decodeString. For example, 59 and
             * 6 gives 2, and subtracting 2 gives the offset 0 used by the lookup under key
             * 2034981593.
             */
            private const val decodeSeed = 59

            /**
             * decodeString reads this as its table of step values, starting at index offset * 2 +
             * 4.
             */
            private val encodedBytes: ByteArray? = byteArrayOf()

            /**
             * decodeText maps every char of this array before it cuts out a slice, so the array
             * stays in its stored form.
             */
            private var encodedChars: CharArray? = charArrayOf()

            /**
             * decodeChars maps this into the grid that it indexes as row * size + column.
             */
            private var keyChars: CharArray? = charArrayOf()

            /**
             * decodeChars maps this char with the same reflected method as the grid, and the
             * result becomes the grid's side length.
             */
            private var keyChar = '\u54b2'

            /** Reads one field of the request in args[0]; the sum of the two keys picks the field. */
            @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, salt: Int): Any? {
            return when (key1 * -432 + key2 * 434 + (key1.inv() or salt.inv() or key2).inv() * 433 + (key1.inv() or (key2.inv() or salt).inv()) * -433 + ((key1.inv() or salt).inv() or (key1 or key2).inv()) * 433) {
                1 -> {
                    getDestPhoneInternal(args)
                }
                2 -> {
                    getStatusInternal(args)
                }
                else -> {
                    // Key sums other than 1 and 2 all end up here, so an unexpected sum returns
                    // feeProduct and does not raise an error.
                    val request = args[0] as PaymentRequest
                    writeIndex = (iconIndex + 15) % 128
                    val feeProduct = request.feeProduct
                    writeIndex = (iconIndex + 21) % 128
                    feeProduct
                }
            }
        }

            /** Decodes a slice of [encodedChars] described by params (offset, length, shift, rotation). */
            private fun decodeText(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                val cursor = DecodeCursor()
                // params must have at least four entries, in the order offset, length, shift,
                // rotation.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = encodedChars
                var source: CharArray? = table
                // If encodedChars is null, the table is not mapped and the slice is copied
                // straight from it.
                if (table != null) {
                    val converted = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val next = cursorB + 117
                        cursorA = next % 128
                        // Each char goes through a static one-argument method looked up by
                        // reflection (invoked with a null receiver). The lookup happens once and
                        // the method is then reused from MethodCache under key 26989468.
                        converted[index] = try {
                            var method = MethodCache.methods.get(26989468)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(46, zero, zero.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26989468, method)
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // This removes the reflection wrapper so that callers see the helper's
                            // own exception and not InvocationTargetException.
                            throw e.cause ?: e
                        }
                        if (next % 2 != 0) {
                            index = index shl 1
                        } else {
                            index++
                        }
                    }
                    source = converted
                }
                var text = CharArray(length)
                // Copies length chars starting at offset. For example, offset 3 and length 4 copy
                // source[3] through source[6], so offset + length must not exceed the table size.
                System.arraycopy(source, offset, text, 0, length)
                // When flags is present, it must have at least length entries, and each entry
                // picks one of two reflected two-argument helpers for that position.
                if (flags != null) {
                    val mixed = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = 0
                    while (cursor.index < length) {
                        val position = cursor.index
                        val current = text[cursor.index]
                        mixed[position] = try {
                            if (flags[cursor.index].toInt() == 1) {
                                var method = MethodCache.methods.get(1317125068)
                                if (method == null) {
                                    val type = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val nameKey = (decodeSeed and 0xee).toByte()
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(nameKey.toShort(), zero, zero.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(1317125068, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } else {
                                var method = MethodCache.methods.get(253592377)
                                if (method == null) {
                                    val type = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val nameKey = (decodeSeed and 0xef).toByte()
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(nameKey.toShort(), zero, zero.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.methods.put(253592377, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // previous takes the mixed value, not the source char, and that is what
                        // chains each position to the one before it.
                        previous = mixed[cursor.index]
                        // advances cursor.index
                        try {
                            var method = MethodCache.methods.get(-1571968791)
                            if (method == null) {
                                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    cursorA = (cursorB + 69) % 128
                    text = mixed
                }
                // Rotates left by rotation. For example, abcde with rotation 2 becomes cdeab, so
                // rotation must not be larger than length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(text, 0, copy, 0, length)
                    System.arraycopy(copy, 0, text, length - rotation, rotation)
                    System.arraycopy(copy, rotation, text, 0, length - rotation)
                }
                // Reversal happens after rotation, so cdeab from the example above ends up as
                // baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        reversed[cursor.index] = text[length - cursor.index - 1]
                        cursor.index++
                    }
                    text = reversed
                }
                // Subtracts shift from every char (params[2] holds the same value). For example,
                // 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    cursorB = (cursorA + 115) % 128
                    cursor.index = 0
                    while (cursor.index < length) {
                        text[cursor.index] = text[cursor.index] - params[2]
                        cursor.index++
                    }
                }
                out[0] = String(text)
            }

            /** Decodes pairs of chars against the [keyChars] grid, then applies the final xor mask. */
            private fun decodeChars(count: Int, source: CharArray, offset: Byte, out: Array<Any?>) {
                // Maps the key grid and the grid size, then decodes the source two chars at a
                // time. A char left over when count is odd is decoded alone, and every output char
                // is then xored with one fixed mask.
                val pair = PairCursor()
                val table = keyChars
                var grid: CharArray? = table
                if (table != null) {
                    val converted = CharArray(table.size)
                    for (index in table.indices) {
                        converted[index] = try {
                            var method = MethodCache.methods.get(592732776)
                            if (method == null) {
                                val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(53, zero, zero.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    grid = converted
                }
                // This uses the same cached key 592732776 as the grid loop above, so by this point
                // the method is usually already resolved.
                val gridSize = try {
                    var method = MethodCache.methods.get(592732776)
                    if (method == null) {
                        val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(53, zero, zero.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, keyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                var remaining = count
                val decoded = CharArray(remaining)

                // For an odd count, the last char is taken off and decoded by subtracting offset.
                // For example, count 1 leaves remaining 0 and skips the pair loop completely.
                if (remaining % 2 != 0) {
                    remaining--
                    decoded[remaining] = (source[remaining].code - offset).toChar()
                }

                if (remaining > 1) {
                    cursorB = (cursorA + 49) % 128
                    pair.index = 0
                    cursorA = (cursorB + 15) % 128
                    while (pair.index < remaining) {
                        val next = cursorB + 117
                        cursorA = next % 128
                        pair.first = source[pair.index]
                        pair.second = if (next % 2 != 0) source[pair.index % 1] else source[pair.index + 1]
                        // A pair made of two equal chars does not use the grid; both chars just
                        // have offset subtracted.
                        if (pair.first == pair.second) {
                            decoded[pair.index] = (pair.first.code - offset).toChar()
                            decoded[pair.index + 1] = (pair.second.code - offset).toChar()
                        } else {
                            val size = gridSize.code
                            // A reflected helper receives the pair cursor and the grid size and
                            // returns a position. After it runs, this code reads the row and
                            // column fields of pair.
                            val position = try {
                                var method = MethodCache.methods.get(-40273166)
                                if (method == null) {
                                    val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(zero.toShort(), zero, zero.toInt(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(name[0] as String, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType)
                                    MethodCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(null, pair, pair, size, pair, pair, size, pair, pair,
                                    size, pair, pair, size, pair) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (position == pair.secondColumn) {
                                val firstIndex = try {
                                    var method = MethodCache.methods.get(2034981593)
                                    if (method == null) {
                                        val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val nameKey = (decodeSeed and 6).toByte()
                                        val nameOffset = (nameKey - 2).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeString(nameKey.toShort(), nameOffset, nameOffset.toInt(), name)
                                        val objectType = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        method = type.getMethod(name[0] as String, objectType, objectType, intType,
                                            intType, objectType, objectType, intType, intType, objectType, intType,
                                            objectType)
                                        MethodCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, pair, pair, size, size, pair, pair, size,
                                        size, pair, size, pair) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // A grid index is row * size + column. For example, row 2 and
                                // column 3 in a grid of size 5 give index 13.
                                val secondIndex = pair.secondRow * size + pair.secondColumn
                                decoded[pair.index] = grid!![firstIndex]
                                decoded[pair.index + 1] = grid[secondIndex]
                            } else if (pair.firstRow == pair.secondRow) {
                                // Moves each column one step left with wraparound. For example,
                                // with size 5 column 0 becomes 4 and column 3 becomes 2.
                                pair.firstColumn = (pair.firstColumn + size - 1) % size
                                pair.secondColumn = (pair.secondColumn + size - 1) % size
                                val firstIndex = pair.firstRow * size + pair.firstColumn
                                val secondIndex = pair.secondRow * size + pair.secondColumn
                                decoded[pair.index] = grid!![firstIndex]
                                decoded[pair.index + 1] = grid[secondIndex]
                            } else {
                                // When the rows and columns differ, the two chars swap columns and
                                // keep their own rows.
                                val firstIndex = pair.firstRow * size + pair.secondColumn
                                val secondIndex = pair.secondRow * size + pair.firstColumn
                                decoded[pair.index] = grid!![firstIndex]
                                decoded[pair.index + 1] = grid[secondIndex]
                            }
                        }
                        pair.index += 2
                    }
                }

                for (index in decoded.indices) {
                    cursorA = (cursorB + 113) % 128
                    // The mask is applied to every char, including the odd last char, and runs
                    // after all the grid cases.
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                }

                out[0] = String(decoded)
            }

            @JvmStatic
            private fun getStatusInternal(args: Array<Any?>): Any? {
                // Reads status for dispatch case 2 and moves iconIndex first. For example,
                // writeIndex 0 gives next = 109, so iconIndex becomes 109.
                val request = (args[0] as PaymentRequest)
                val next = writeIndex + 109
                iconIndex = next % 128
                val status = request.status
                if (next % 2 == 0) {
                    9 / 0
                }
                return status
            }

            @JvmStatic
            private fun getDestPhoneInternal(args: Array<Any?>): Any? {
                // Reads destPhone for dispatch case 1. The counter step has the same shape as
                // getStatusInternal, with a different constant.
                val request = (args[0] as PaymentRequest)
                val next = writeIndex + 41
                iconIndex = next % 128
                val destPhone = request.destPhone
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return destPhone
            }

            /** Builds a short name from [encodedBytes]; each byte becomes the char with the same low eight bits. */
            private fun decodeString(seed: Short, offset: Byte, lengthKey: Int, out: Array<Any?>) {
                // Starts reading step bytes at offset * 2 + 4, so offset 0 starts at index 4.
                var index = offset * 2 + 4
                var value = seed + 65
                val bytes = encodedBytes
                // The output length is 1 - lengthKey * 4. Every call in this class passes 0, which
                // gives one byte, so the loop returns before it reads encodedBytes.
                val length = 1 - lengthKey * 4
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                // With no step table, the first value comes from the start index minus last rather
                // than from seed.
                if (bytes == null) {
                    value = index + -last
                    index++
                }
                while (true) {
                    // toByte keeps only the low eight bits, so a value of 300 is stored as 44. The
                    // final conversion masks with 0xff, so 44 becomes the char with code 44.
                    result[position] = value.toByte()
                    val nextPosition = position + 1
                    // The method returns right after writing the last slot, so a one-byte result
                    // never reaches the step read below.
                    if (position == last) {
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each following byte is the previous value minus the next step byte, and the
                    // index moves forward one step at a time.
                    val step = bytes!![index]
                    position = nextPosition
                    value += -step
                    index++
                }
            }
    }
}
