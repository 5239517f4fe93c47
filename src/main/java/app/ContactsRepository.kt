/*
 * Searches the device's phone contacts through the ContentResolver and turns matching rows into
 * ContactPerson objects, one per contact id. read and compareNames build a query URI and run it
 * with the eleven-column projection built at construction. They pass the cursor to
 * queryAndCollect, which groups rows by id in a TreeSet, merges each extra phone row into the
 * contact already collected, and returns the list sorted by display name. Column names, the sort
 * order and the fallback id are produced at runtime by decryptString and decryptKeyed, which call
 * reflectively loaded methods cached by id. The companion's counters and keys are shared by all
 * instances.
 */
package app

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import java.lang.reflect.Method
import java.util.TreeSet

class ContactsRepository : ContextHolder() {

    /**
     * Column names requested by every query. readContact, readPhoneNumber and queryAndCollect look
     * columns up by names built with the same decoder arguments, so entries here and those lookups
     * must stay in step, or getColumnIndex returns -1 for the missing column.
     */
    private val projection: Array<String?>

    init {
        // Each slot is filled by its own decoder call and interned. A slot's position matters only
        // for matching it to later lookups: the key 24281 used for slot 0 is the one readContact
        // uses to read the contact id.
        val columns = arrayOfNulls<String>(11)
        val out0 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 24281, out0)
        columns[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 21569, out1)
        columns[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decryptKeyed(0, charArrayOf(), '\u0a0a', charArrayOf(), charArrayOf(), out2)
        columns[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 21647, out3)
        columns[3] = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        decryptKeyed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out4)
        columns[4] = (out4[0] as String).intern()
        val out5 = arrayOfNulls<Any>(1)
        decryptKeyed(0, charArrayOf(), '\u8df6', charArrayOf(), charArrayOf(), out5)
        columns[5] = (out5[0] as String).intern()
        val out6 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 62851, out6)
        columns[6] = (out6[0] as String).intern()
        val out7 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 4861, out7)
        columns[7] = (out7[0] as String).intern()
        val out8 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 36373, out8)
        columns[8] = (out8[0] as String).intern()
        val out9 = arrayOfNulls<Any>(1)
        decryptKeyed(-330854292, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out9)
        columns[9] = (out9[0] as String).intern()
        val out10 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 12007, out10)
        columns[10] = (out10[0] as String).intern()
        projection = columns
    }

    /**
     * Normalizes the keyword first. A non-empty result is URI-encoded and appended to the phone
     * filter URI so the provider narrows the rows, while an empty one queries the whole phone
     * table. The normalized keyword is also handed to queryAndCollect, so an empty keyword keeps
     * every row and a non-empty one is checked again against five columns of each row. A null
     * cursor yields an empty list.
     */
    fun read(keyword: String): List<ContactPerson> {
        activeCounter = (nextCounter + 73) % 128
        val queryUri: Uri
        val selectionArg = PhoneNumberFormatter.Companion.normalize(keyword)
        if (!android.text.TextUtils.isEmpty(selectionArg)) {
            queryUri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(selectionArg))
        } else {
            queryUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        }
        val resolver = appContext().getContentResolver()
        // No selection or sort order is passed; the final order comes from the display-name sort
        // in queryAndCollect.
        val cursor = resolver.query(queryUri, projection, null, null, null)
        val result = if (cursor != null) {
            queryAndCollect(arrayOf<Any?>(this, cursor, selectionArg))
        } else {
            emptyList()
        }
        if (cursor != null) {
            nextCounter = (activeCounter + 21) % 128
            cursor.close()
            activeCounter = (nextCounter + 61) % 128
        }
        return result
    }

    /**
     * Looks up contacts whose phone data matches a through the filter URI and returns the first
     * one after queryAndCollect's sort by display name. With no rows or a null cursor it falls
     * back to createContact(a, b), so a becomes the phone number and b the display name. Unlike in
     * read, a is not normalized before encoding, and no keyword is passed, so every returned row
     * is kept.
     */
    fun compareNames(a: String, b: String): ContactPerson {
        activeCounter = (nextCounter + 109) % 128
        val uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(a))
        val resolver: ContentResolver = appContext().getContentResolver()
        val projection = this.projection
        val out10 = arrayOfNulls<Any>(1)
        // Sort order for the provider query, built with a key that no projection entry uses.
        decryptString(charArrayOf(), 36809, out10)
        val sortOrder = (out10[0] as String).intern()
        val cursor = resolver.query(uri, projection, null, null, sortOrder)
        val contacts = if (cursor != null) {
            activeCounter = (nextCounter + 31) % 128
            queryContacts(cursor)
        } else {
            emptyList()
        }
        if (cursor != null) {
            nextCounter = (activeCounter + 9) % 128
            cursor.close()
        }
        // Example: a filter that finds contacts with ids 7 and 3 yields both, ordered by display
        // name, and only the first of that order is returned.
        return if (contacts.isNotEmpty()) {
            activeCounter = (nextCounter + 25) % 128
            contacts[0]
        } else {
            createContact(a, b)
        }
    }

    /**
     * Builds a contact that does not come from the provider. Its id is a fixed decoded string, so
     * every contact made here has the same id. It holds exactly the given phone, passed with the
     * int 2 and two zero shorts, along with the given name and a null image URL.
     */
    fun createContact(phone: String, name: String): ContactPerson {
        val out11 = arrayOfNulls<Any>(1)
        decryptKeyed(1959821235, charArrayOf(), '\udd67', charArrayOf('\u10e0'), charArrayOf(), out11)
        val id = (out11[0] as String).intern()
        val contact = ContactPerson(id)
        contact.addPhoneNumber(phone, 2, 0.toShort(), 0.toShort())
        contact.displayName = name
        contact.profileImageUrl = null
        nextCounter = (activeCounter + 61) % 128
        return contact
    }

    /**
     * Packs the arguments into the layout queryAndCollect expects: repository, cursor, keyword.
     */
    private fun queryContacts(c: Cursor, keyword: String? = null): List<ContactPerson> {
        return queryAndCollect(arrayOf<Any?>(this, c, keyword))
    }

    // Returns the already collected contact with the row's id, or a new one built from the row.
    private fun readContact(c: Cursor, seen: Set<ContactPerson>): ContactPerson {
        val out12 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 24281, out12)
        var name = (out12[0] as String).intern()
        // Same decoder arguments as projection slot 0; this column's string is the id that groups
        // rows into one contact.
        var col = c.getColumnIndex(name)
        val contactId = c.getString(col)
        // Linear scan over the collected contacts. On a match, this row's phone number is added to
        // the existing contact, so several phone rows of one contact end up on a single
        // ContactPerson.
        for (person in seen) {
            if (person.id == contactId) {
                activeCounter = (nextCounter + 21) % 128
                this.readPhoneNumber(c, person)
                return person
            }
        }
        // A new contact takes its display name from the slot-1 column and its image URL from the
        // slot-9 column; the caller decides whether to keep it.
        val person = ContactPerson(contactId)
        val out13 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 21569, out13)
        name = (out13[0] as String).intern()
        col = c.getColumnIndex(name)
        person.displayName = c.getString(col)
        val out14 = arrayOfNulls<Any>(1)
        decryptKeyed(-330854292, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out14)
        val imageColumn = (out14[0] as String).intern()
        val col2 = c.getColumnIndex(imageColumn)
        person.profileImageUrl = c.getString(col2)
        this.readPhoneNumber(c, person)
        nextCounter = (activeCounter + 45) % 128
        return person
    }

    /**
     * Adds the row's number to builder only when the phone column (projection slot 7) is
     * non-empty, passing with it the int from the slot-8 column and the shorts from the slot-4 and
     * slot-5 columns. A row with an empty number adds nothing, and queryAndCollect then judges a
     * new contact from it by hasPhoneNumber before keeping it.
     */
    private fun readPhoneNumber(c: Cursor, builder: ContactPerson) {
        activeCounter = (nextCounter + 119) % 128
        val out15 = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 4861, out15)
        val number = (out15[0] as String).intern()
        val col = c.getColumnIndex(number)
        val phone = c.getString(col)
        if (!android.text.TextUtils.isEmpty(phone)) {
            activeCounter = (nextCounter + 17) % 128
            val out16 = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 36373, out16)
            var columnName = (out16[0] as String).intern()
            var rawValue = c.getColumnIndex(columnName)
            val intColumnValue = c.getInt(rawValue)
            val out17 = arrayOfNulls<Any>(1)
            decryptKeyed(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), out17)
            columnName = (out17[0] as String).intern()
            rawValue = c.getColumnIndex(columnName)
            val firstShortValue = c.getShort(rawValue)
            val out18 = arrayOfNulls<Any>(1)
            decryptKeyed(0, charArrayOf(), '\u8df6', charArrayOf(), charArrayOf(), out18)
            columnName = (out18[0] as String).intern()
            rawValue = c.getColumnIndex(columnName)
            val secondShortValue = c.getShort(rawValue)
            // TextUtils.isEmpty returns true for null, so phone is non-null here and the !! cannot
            // throw.
            builder.addPhoneNumber(phone!!, intColumnValue, firstShortValue, secondShortValue)
        }
    }

    companion object {
        /**
         * Byte source for decodeBytes, read from position s * 2 + 4 onward; assigned once in init.
         */
        private val encodedBytes: ByteArray
        private var byteSeed: Int
        private var rotatingIndex: Int
        private var rotatingStep: Int

        // Counters updated alongside the queries; they do not influence the results.
        private var activeCounter: Int
        private var nextCounter: Int

        /**
         * Mixed into each value in decryptString after being xored with a fixed constant.
         */
        private var keyA: Long
        /**
         * keyB, keyC and keyD are each xored with the same constant and folded into every char
         * decryptKeyed produces.
         */
        private var keyB: Long
        private var keyC: Int
        private var keyD: Char

        /**
         * The companion is initialized when the class loads, ahead of any constructor, so these
         * keys are set before the instance init block decodes the projection.
         */
        init {
            encodedBytes = byteArrayOf()
            byteSeed = 56
            rotatingIndex = 0
            rotatingStep = 1
            activeCounter = 0
            nextCounter = 1
            keyA = -6004789978997364820L
            keyB = -8438681634655471900L
            keyC = 1657103114
            keyD = '\u630a'
        }

        /**
         * Takes the same three-element array as queryAndCollect (repository, cursor, nullable
         * keyword). op, a and b do not change the result, which is always the list that
         * queryAndCollect collects.
         */
        @JvmStatic
        fun dispatch(out: Array<Any?>, op: Int, a: Int, b: Int): Any {
            // The selector value is computed but never used.
            val selector = op * 46 + a * 46 + ((a.inv() or b.inv()).inv() or op) * -90 +
                ((a.inv() or b).inv() or (op or a).inv()) * -45 +
                (a.inv() or (op.inv() or b).inv() or (b.inv() or op).inv()) * 45
            return queryAndCollect(out)
        }

        // Collects the contacts of all cursor rows; with a keyword only rows with a matching value are kept.
        private fun queryAndCollect(out: Array<Any?>): List<ContactPerson> {
            // These casts fix the array layout: a wrong type or order throws ClassCastException
            // before any row is read.
            val repository = out[0] as ContactsRepository
            val c = out[1] as Cursor
            val keyword = out[2] as String?
            val seen = TreeSet<ContactPerson>(Comparator { a: ContactPerson, b: ContactPerson ->
                nextCounter = (activeCounter + 41) % 128
                // Ordering by id makes the set reject a second contact with an id already present.
                // readContact returns the existing object for such rows, so adding it again
                // changes nothing.
                val order = compareContacts(a, b)
                nextCounter = (activeCounter + 93) % 128
                order
            })
            // Example: rows with ids 5, 3, 5 give a set of two contacts, with the second 5-row's
            // phone number merged into the first contact 5.
            while (c.moveToNext()) {
                activeCounter = (nextCounter + 67) % 128
                if (keyword != null) {
                    activeCounter = (nextCounter + 113) % 128
                }
                // An empty keyword is handled like null, so every row is read.
                if (keyword == null || keyword.isEmpty()) {
                    val person = repository.readContact(c, seen)
                    if (person.hasPhoneNumber()) {
                        seen.add(person)
                    }
                } else {
                    val out0 = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 21569, out0)
                    val displayName = c.getString(c.getColumnIndex((out0[0] as String).intern()))
                    val out1 = arrayOfNulls<Any>(1)
                    decryptKeyed(0, charArrayOf(), '\u0a0a', charArrayOf(), charArrayOf(), out1)
                    val secondValue = c.getString(c.getColumnIndex((out1[0] as String).intern()))
                    val out2 = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 21647, out2)
                    val thirdValue = c.getString(c.getColumnIndex((out2[0] as String).intern()))
                    val out3 = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 62851, out3)
                    val fourthValue = c.getString(c.getColumnIndex((out3[0] as String).intern()))
                    val out4 = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 4861, out4)
                    val phoneNumber = c.getString(c.getColumnIndex((out4[0] as String).intern()))
                    // The five values come from the columns of projection slots 1, 2, 3, 6 and 7;
                    // null or empty values are skipped.
                    val candidates = listOf<String?>(displayName, secondValue, thirdValue, fourthValue, phoneNumber)
                    nextCounter = (activeCounter + 119) % 128
                    if (candidates.isEmpty()) continue
                    activeCounter = (nextCounter + 101) % 128
                    for (value2 in candidates) {
                        if (value2 == null) continue
                        nextCounter = (activeCounter + 71) % 128
                        if (value2.isEmpty()) continue
                        // Both sides are normalized the same way read normalizes its keyword
                        // before TextMatcher compares them.
                        val matches = TextMatcher.dispatch(
                            arrayOf<Any?>(
                                PhoneNumberFormatter.Companion.normalize(value2),
                                PhoneNumberFormatter.Companion.normalize(keyword),
                                true
                            ),
                            138735889, -138735875, System.currentTimeMillis().toInt()
                        ) as Boolean
                        // One matching value is enough: the row is read once and its remaining
                        // candidates are not checked.
                        if (matches) {
                            val person = repository.readContact(c, seen)
                            if (person.hasPhoneNumber()) seen.add(person)
                            break
                        }
                    }
                }
            }
            // The cursor is closed once every row has been consumed.
            c.close()
            // Replaces the set's id order with display-name order; lists of zero or one contact
            // skip the sort.
            val result = ArrayList<ContactPerson>(seen)
            if (result.size > 1) {
                result.sortWith(compareBy { it.displayName })
            }
            return result
        }

        /**
         * Order used by the TreeSet: ids are compared with StringComparisons.compare. A null id on
         * a returns 0, making a equal to any b, while a null id on b is compared as an empty
         * string.
         */
        private fun compareContacts(a: ContactPerson, b: ContactPerson): Int {
            val aId = a.id ?: return 0
            activeCounter = (nextCounter + 5) % 128
            var bId = b.id
            if (bId == null) {
                nextCounter = (activeCounter + 97) % 128
                bId = ""
            }
            val order = StringComparisons.compare(aId, bId)
            activeCounter = (nextCounter + 95) % 128
            return order
        }

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <R> unwrapping(call: () -> R): R {
            // Catches any Throwable, including one thrown by the method lookup; a throwable with
            // no cause is rethrown unchanged.
            try {
                return call()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up a reflective method once and keeps it in the shared cache.
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // Keyed by the integer id; call sites passing the same id share one Method, as the two
            // -1754542114 lookups in decryptString do.
            var method = ReflectionCache.methods.get(id)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(id, method)
            }
            return method as Method
        }

        /**
         * Builds one char per input char in two passes. First, each char code goes through a
         * reflective call with state, whose key comes from key, and the result is xored with keyA
         * and a constant. Then each stored long is cut to its low 16 bits as a char. Neither loop
         * body advances state.index itself, so both loops rely on the reflective call on state to
         * move the index forward.
         */
        private fun decryptString(input: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            state.key = key
            val values = LongArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                rotatingIndex = (rotatingStep + 3) % 128
                val position = state.index
                val ch = input[state.index]
                val mixed = unwrapping {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, ch.code, state, state) as Long
                }
                // The value is stored at the position read before the call, because the call
                // receives state and may change its index.
                values[position] = mixed xor (keyA xor 0xee1ef0123c7519ceuL.toLong())
                unwrapping {
                    cachedMethod(-1754542114) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < input.size) {
                rotatingIndex = (rotatingStep + 7) % 128
                chars[state.index] = values[state.index].toInt().toChar()
                unwrapping {
                    cachedMethod(-1754542114) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            out[0] = String(chars)
        }

        /**
         * Decodes input char by char using copies of seed and table, so the caller's arrays are
         * left unchanged. Before the loop, mask is xored into the first seed char and shift is
         * added to the third table char. Each step takes two indices from reflective calls on
         * state and rewrites the table and seed at the second index. It then xors the input char
         * with that seed char and with keyB, keyC and keyD, keeping only the low 16 bits.
         */
        private fun decryptKeyed(shift: Int, seed: CharArray, mask: Char, input: CharArray, table: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                rotatingIndex = (rotatingStep + 65) % 128
                val first = unwrapping {
                    cachedMethod(-818761910) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, methodName)
                        type.getMethod(methodName[0] as String, Any::class.java)
                    }.invoke(null, state) as Int
                }
                val second = unwrapping {
                    cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                }
                // seedCopy is indexed modulo 4, so once the input has four or more chars, indices
                // 0 to 3 of the seed are all read.
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                unwrapping {
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, mixed, tableChar.code)
                }
                val mixed2 = seedCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val updated = unwrapping {
                    cachedMethod(-1139470247) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, methodName)
                        type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, mixed2, tableChar2.code) as Char
                }
                // Table and seed are rewritten at the second index, so later steps see the updated
                // values; the seed takes state.value as it stands after this step's reflective
                // calls.
                tableCopy[second] = updated
                seedCopy[second] = state.value
                result[state.index] = (input[state.index].code.toLong() xor
                    seedCopy[second].code.toLong() xor
                    (keyB xor 0x7e2d2a1262c5630aL) xor
                    (keyC.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyD.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike in decryptString, the index is advanced explicitly here.
                state.index++
                rotatingIndex = (rotatingStep + 27) % 128
            }
            val text = String(result)
            rotatingIndex = (rotatingStep + 47) % 128
            out[0] = text
        }

        /**
         * Produces a string of i * 2 + 1 bytes decoded as ISO-8859-1, one char per byte. The first
         * byte is 121 - b * 7, and each next one is the previous value minus the next encodedBytes
         * entry, reading from position s * 2 + 4. With i = 0 only the first byte is produced and
         * encodedBytes is never read; with b = 1 that byte is 114.
         */
        private fun decodeBytes(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            var pos = s * 2 + 4
            val n = i * 2 + 1
            val bytes = encodedBytes
            var value = 121 - b * 7
            val buffer = ByteArray(n)
            val last = n - 1
            var index = 0
            if (bytes == null) {
                pos++
                value = last + -value
            }
            while (true) {
                buffer[index] = value.toByte()
                // The end check comes before the next read, so exactly n - 1 entries of
                // encodedBytes are consumed.
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = bytes[pos]
                pos++
                value += -next
            }
        }
    }
}
