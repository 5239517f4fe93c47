/*
 * Holds one loan offer as thirty-three read-only values plus an id, and provides value equality,
 * hashing, a text form and getters. equals and hashCode walk every field in the same order, and
 * Double fields compare through compareTo so that both agree on NaN and signed zero. Six getters
 * do not read their field directly: they call the companion's dispatch, whose selector reduces to
 * first + second. toString gets its field labels from two companion decoders. Both decoders read
 * tables that initTables fills once when the companion is initialized, and both find helper
 * methods by reflection through a cache keyed by ints.
 */
package core

import ro.fenbeto.businessmodel.loans.response.LoanButtonDto
import java.lang.reflect.Method

/**
 * Every value is a private val that is read back through a matching get or is method. buttons
 * keeps the list instance that was passed in, so equality and hashing depend on that list and on
 * LoanButtonDto's own equals and hashCode.
 */
public final class LoanOffer(
        id: Long,
        private val code: String,
        private val title: String,
        private val subtitle: String,
        private val amount: Double,
        private val currency: String,
        private val rate: Double,
        private val fee: Double,
        private val limit: Double,
        private val minimum: Double,
        private val label: String,
        private val note: String,
        private val total: Double,
        private val buttons: List<LoanButtonDto>,
        private val balance: Double,
        private val status: String,
        private val score: Double,
        private val reference: String,
        private val description: String,
        private val weight: Double,
        private val height: Double,
        private val width: Double,
        private val depth: Double,
        private val volume: Double,
        private val category: String,
        private val tag: String,
        private val kind: String,
        private val owner: String,
        private val region: String,
        private val active: Boolean,
        private val channel: String,
        private val version: String,
        private val ratio: Double,
        private val extra: String,
) {
        // The id argument is not stored; the field always starts at zero.
        private val id: Long = 0L

        /**
         * Takes the same values as the primary constructor except the id, and forwards 0L in its
         * place. That matches the zero the id field holds in every case.
         */
        public constructor(
                code: String,
                title: String,
                subtitle: String,
                amount: Double,
                currency: String,
                rate: Double,
                fee: Double,
                limit: Double,
                minimum: Double,
                label: String,
                note: String,
                total: Double,
                buttons: List<LoanButtonDto>,
                balance: Double,
                status: String,
                score: Double,
                reference: String,
                description: String,
                weight: Double,
                height: Double,
                width: Double,
                depth: Double,
                volume: Double,
                category: String,
                tag: String,
                kind: String,
                owner: String,
                region: String,
                active: Boolean,
                channel: String,
                version: String,
                ratio: Double,
                extra: String,
        ) : this(
                0L, code, title, subtitle, amount, currency, rate, fee, limit, minimum, label, note, total, buttons,
                balance, status, score, reference, description, weight, height, width, depth, volume, category, tag,
                kind, owner, region, active, channel, version, ratio, extra,
        )

        // Field labels are kept encrypted and decoded on every call.
        public override fun toString(): String {
                // Each decoder writes its result into out[0] rather than returning it, so every
                // label needs a fresh one-element array. The following cast assumes the decoder
                // stored a String there, and the interned copy is what gets appended.
                val text0 = arrayOfNulls<Any>(1)
                // Every decryptChained call here passes -12 as the length index. Only the mask,
                // shift, table index and seed differ from label to label, and the table index
                // rises from one call to the next.
                decryptChained((-39).toByte(), -12, 4.toShort(), -71531150, -977415026, text0)
                // The first value appended is id, which is always 0.
                val builder = StringBuilder((text0[0] as String).intern()).append(id)
                val text1 = arrayOfNulls<Any>(1)
                // decryptBlocks receives the packed ints and the number of chars to keep. For the
                // labels the int array is empty and only the length changes.
                decryptBlocks(intArrayOf(), 16, text1)
                builder.append((text1[0] as String).intern()).append(code)
                val text2 = arrayOfNulls<Any>(1)
                decryptChained(68.toByte(), -12, 8.toShort(), -71531129, -977415058, text2)
                builder.append((text2[0] as String).intern()).append(title)
                val text3 = arrayOfNulls<Any>(1)
                decryptChained(1.toByte(), -12, 22.toShort(), -71531123, -977415058, text3)
                builder.append((text3[0] as String).intern()).append(subtitle)
                val text4 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 20, text4)
                builder.append((text4[0] as String).intern()).append(amount)
                val text5 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 15, text5)
                builder.append((text5[0] as String).intern()).append(currency)
                val text6 = arrayOfNulls<Any>(1)
                decryptChained(61.toByte(), -12, (-97).toShort(), -71531110, -977415058, text6)
                builder.append((text6[0] as String).intern()).append(rate)
                val text7 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 17, text7)
                builder.append((text7[0] as String).intern()).append(fee)
                val text8 = arrayOfNulls<Any>(1)
                decryptChained((-99).toByte(), -12, 61.toShort(), -71531091, -977415058, text8)
                builder.append((text8[0] as String).intern()).append(limit)
                val text9 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 22, text9)
                builder.append((text9[0] as String).intern()).append(minimum)
                val text10 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 15, text10)
                builder.append((text10[0] as String).intern()).append(label)
                val text11 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 20, text11)
                builder.append((text11[0] as String).intern()).append(note)
                val text12 = arrayOfNulls<Any>(1)
                decryptChained((-21).toByte(), -12, 34.toShort(), -71531073, -977415058, text12)
                builder.append((text12[0] as String).intern()).append(total)
                val text13 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 20, text13)
                builder.append((text13[0] as String).intern()).append(buttons)
                val text14 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 9, text14)
                builder.append((text14[0] as String).intern()).append(balance)
                val text15 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 15, text15)
                builder.append((text15[0] as String).intern()).append(status)
                val text16 = arrayOfNulls<Any>(1)
                decryptChained(24.toByte(), -12, 66.toShort(), -71531059, -977415058, text16)
                builder.append((text16[0] as String).intern()).append(score)
                val text17 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 20, text17)
                builder.append((text17[0] as String).intern()).append(reference)
                val text18 = arrayOfNulls<Any>(1)
                decryptChained((-126).toByte(), -12, (-3).toShort(), -71531035, -977415058, text18)
                builder.append((text18[0] as String).intern()).append(description)
                val text19 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 20, text19)
                builder.append((text19[0] as String).intern()).append(weight)
                val text20 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 18, text20)
                builder.append((text20[0] as String).intern()).append(height)
                val text21 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 17, text21)
                builder.append((text21[0] as String).intern()).append(width)
                val text22 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 19, text22)
                builder.append((text22[0] as String).intern()).append(depth)
                val text23 = arrayOfNulls<Any>(1)
                decryptChained((-3).toByte(), -12, (-58).toShort(), -71531017, -977415058, text23)
                builder.append((text23[0] as String).intern()).append(volume)
                val text24 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 14, text24)
                builder.append((text24[0] as String).intern()).append(category)
                val text25 = arrayOfNulls<Any>(1)
                decryptChained(87.toByte(), -12, 103.toShort(), -71530998, -977415058, text25)
                builder.append((text25[0] as String).intern()).append(tag)
                val text26 = arrayOfNulls<Any>(1)
                decryptChained(56.toByte(), -12, (-37).toShort(), -71530984, -977415058, text26)
                builder.append((text26[0] as String).intern()).append(kind)
                val text27 = arrayOfNulls<Any>(1)
                decryptChained(108.toByte(), -12, (-88).toShort(), -71530969, -977415058, text27)
                builder.append((text27[0] as String).intern()).append(owner)
                val text28 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 21, text28)
                builder.append((text28[0] as String).intern()).append(region)
                val text29 = arrayOfNulls<Any>(1)
                decryptChained((-120).toByte(), -12, (-39).toShort(), -71530958, -977415058, text29)
                builder.append((text29[0] as String).intern()).append(active)
                val text30 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 20, text30)
                builder.append((text30[0] as String).intern()).append(channel)
                val text31 = arrayOfNulls<Any>(1)
                decryptChained((-8).toByte(), -12, 17.toShort(), -71530939, -977415058, text31)
                builder.append((text31[0] as String).intern()).append(version)
                val text32 = arrayOfNulls<Any>(1)
                decryptChained((-113).toByte(), -12, 74.toShort(), -71530923, -977415058, text32)
                builder.append((text32[0] as String).intern()).append(ratio)
                val text33 = arrayOfNulls<Any>(1)
                decryptChained(100.toByte(), -12, (-83).toShort(), -71530908, -977415058, text33)
                builder.append((text33[0] as String).intern()).append(extra)
                val text34 = arrayOfNulls<Any>(1)
                // This is the only decryptBlocks call with data. Its two ints form a single block
                // of four chars, and length 1 keeps just the first of them.
                decryptBlocks(intArrayOf(-1534370775, 345188790), 1, text34)
                return builder.append((text34[0] as String).intern()).toString()
        }

        /**
         * Folds the fields in declaration order with multiplier 31, and Int overflow wraps
         * silently. Each Double hashes from its bit pattern, which matches the compareTo checks in
         * equals, so equal offers always produce equal hashes.
         */
        public override fun hashCode(): Int {
                // id is always 0 and a Long 0 hashes to 0, so in practice the fold starts from
                // code's hash alone.
                var r = 31 * id.hashCode() + code.hashCode()
                r = r * 31 + title.hashCode()
                r = r * 31 + subtitle.hashCode()
                r = r * 31 + amount.hashCode()
                r = r * 31 + currency.hashCode()
                r = r * 31 + rate.hashCode()
                r = r * 31 + fee.hashCode()
                r = r * 31 + limit.hashCode()
                r = r * 31 + minimum.hashCode()
                r = r * 31 + label.hashCode()
                r = r * 31 + note.hashCode()
                r = r * 31 + total.hashCode()
                r = r * 31 + buttons.hashCode()
                r = r * 31 + balance.hashCode()
                r = r * 31 + status.hashCode()
                r = r * 31 + score.hashCode()
                r = r * 31 + reference.hashCode()
                r = r * 31 + description.hashCode()
                r = r * 31 + weight.hashCode()
                r = r * 31 + height.hashCode()
                r = r * 31 + width.hashCode()
                r = r * 31 + depth.hashCode()
                r = r * 31 + volume.hashCode()
                r = r * 31 + category.hashCode()
                r = r * 31 + tag.hashCode()
                r = r * 31 + kind.hashCode()
                r = r * 31 + owner.hashCode()
                r = r * 31 + region.hashCode()
                r = r * 31 + active.hashCode()
                r = r * 31 + channel.hashCode()
                r = r * 31 + version.hashCode()
                r = r * 31 + ratio.hashCode()
                return r * 31 + extra.hashCode()
        }

        /**
         * dispatch's selector equals first + second, which here is 174614631 + -174614631 = 0.
         * That sum falls to the else branch, so ratio comes back boxed as Any and is cast to
         * Double. The identity hash passed as salt cancels out of the selector and never changes
         * the branch.
         */
        public fun getRatio(): Double =
                dispatch(arrayOf<Any?>(this), 174614631, -174614631, System.identityHashCode(this)) as Double

        public fun getVersion(): String = version

        public fun getChannel(): String = channel

        public fun isActive(): Boolean = active

        public fun getRegion(): String = region

        public fun getOwner(): String = owner

        public fun getKind(): String = kind

        public fun getTag(): String = tag

        public fun getCategory(): String = category

        public fun getVolume(): Double = volume

        public fun getDepth(): Double = depth

        public fun getWidth(): Double = width

        /**
         * The selector here is -1685338380 + 1685338382 = 2, which reaches heightOf.
         */
        public fun getHeight(): Double =
                dispatch(arrayOf<Any?>(this), -1685338380, 1685338382, System.identityHashCode(this)) as Double

        public fun getWeight(): Double = weight

        public fun getDescription(): String = description

        public fun getReference(): String = reference

        public fun getScore(): Double = score

        /**
         * The selector here is 748317112 - 748317107 = 5, which reaches statusOf, and the result
         * is cast back to String.
         */
        public fun getStatus(): String =
                dispatch(arrayOf<Any?>(this), 748317112, -748317107, System.identityHashCode(this)) as String

        public fun getBalance(): Double = balance

        /**
         * Returns the same list instance the constructor received, not a copy.
         */
        public fun getButtons(): List<LoanButtonDto> = buttons

        public fun getTotal(): Double = total

        public fun getNote(): String = note

        public fun getLabel(): String = label

        public fun getMinimum(): Double = minimum

        public fun getLimit(): Double = limit

        /**
         * The selector here is 1751002138 - 1751002137 = 1, which reaches feeOf.
         */
        public fun getFee(): Double =
                dispatch(arrayOf<Any?>(this), 1751002138, -1751002137, System.identityHashCode(this)) as Double

        public fun getExtra(): String = extra

        public fun getRate(): Double = rate

        public fun getCurrency(): String = currency

        /**
         * The selector here is 1556865798 - 1556865794 = 4, which reaches amountOf.
         */
        public fun getAmount(): Double =
                dispatch(arrayOf<Any?>(this), 1556865798, -1556865794, System.identityHashCode(this)) as Double

        public fun getSubtitle(): String = subtitle

        /**
         * The selector here is -1482458131 + 1482458134 = 3, which reaches titleOf.
         */
        public fun getTitle(): String =
                dispatch(arrayOf<Any?>(this), -1482458131, 1482458134, System.identityHashCode(this)) as String

        public fun getCode(): String = code

        /**
         * Checks identity first, then the type, then each field in declaration order, and stops at
         * the first mismatch. Doubles use compareTo, so two NaN values count as equal while 0.0
         * and -0.0 differ, in step with their hashes.
         */
        public override operator fun equals(other: Any?): Boolean = when {
                this === other -> true
                other !is LoanOffer -> false
                // id is 0 in every instance, so this branch never rejects.
                id != other.id -> false
                code != other.code -> false
                title != other.title -> false
                subtitle != other.subtitle -> false
                amount.compareTo(other.amount) != 0 -> false
                currency != other.currency -> false
                rate.compareTo(other.rate) != 0 -> false
                fee.compareTo(other.fee) != 0 -> false
                limit.compareTo(other.limit) != 0 -> false
                minimum.compareTo(other.minimum) != 0 -> false
                label != other.label -> false
                note != other.note -> false
                total.compareTo(other.total) != 0 -> false
                // Lists compare element by element through their own equals, which relies on
                // LoanButtonDto's equals.
                buttons != other.buttons -> false
                balance.compareTo(other.balance) != 0 -> false
                status != other.status -> false
                score.compareTo(other.score) != 0 -> false
                reference != other.reference -> false
                description != other.description -> false
                weight.compareTo(other.weight) != 0 -> false
                height.compareTo(other.height) != 0 -> false
                width.compareTo(other.width) != 0 -> false
                depth.compareTo(other.depth) != 0 -> false
                volume.compareTo(other.volume) != 0 -> false
                category != other.category -> false
                tag != other.tag -> false
                kind != other.kind -> false
                owner != other.owner -> false
                region != other.region -> false
                active != other.active -> false
                channel != other.channel -> false
                version != other.version -> false
                ratio.compareTo(other.ratio) != 0 -> false
                extra != other.extra -> false
                else -> true
        }

        /**
         * Holds the decoder state shared by every instance and every call. initTables sets this
         * state once, and dispatch and the field readers need none of it.
         */
        public companion object {
                /**
                 * Masked with 0x28 it gives 8, and masked with 7 it gives 6. Those are the seeds
                 * decryptChained hands to decodeName.
                 */
                private const val KEY_SEED: Int = 94

                /**
                 * XORed into table entries and offsets. When the result is narrowed to Byte or
                 * Short, only the low 8 or 16 bits of the mask matter. For Int offsets, the low 32
                 * bits of the XOR are kept.
                 */
                private const val TABLE_MASK: Long = 0x264559edf55e2f5eL

                /**
                 * decodeName reads running differences from this table, but only when it needs
                 * more than one byte.
                 */
                private val nameTable: ByteArray? = byteArrayOf()

                /**
                 * Raw block keys. Each one passes through a reflective helper before it becomes a
                 * subkey in decryptBlocks.
                 */
                private var blockKeys: IntArray? = null

                /**
                 * indexOffset becomes the base position in the tables once it is XORed with
                 * TABLE_MASK. lengthOffset is both the key for the length lookup and an addend to
                 * lengths read from the tables.
                 */
                private var indexOffset: Int = 0
                private var lengthOffset: Int = 0
                /**
                 * Passed together with each call's seed to the helper that produces the first char
                 * in decryptChained.
                 */
                private var seedKey: Int = 0

                /**
                 * If byteTable is non-null, decryptChained reads bytes from it. Otherwise it reads
                 * from shortTable.
                 */
                private var byteTable: ByteArray? = null

                private var shortTable: ShortArray? = null

                /**
                 * Runs once when the companion is initialized, before toString can reach either
                 * decoder.
                 */
                init {
                        initTables()
                }

                // Picks a field reader from a mixed boolean-arithmetic selector.
                @JvmStatic
                public fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
                        // Traced bit by bit, the third term is first and second. The second term
                        // is two disjoint parts, first and not second, plus second and salt and
                        // not first. The first term, second and (first or not salt), joins that
                        // last part to make exactly second. So the 576 multiples add up to 576 *
                        // (first + second), the -575 terms bring the total back to first + second,
                        // and salt drops out.
                        return when (first * -575 + second * -575 +
                                ((first.inv() or second.inv()).inv() or (second.inv() or salt).inv()) * 576 +
                                ((first.inv() or second).inv() or (second.inv() or salt.inv() or first).inv()) * 576 +
                                (first.inv() or second.inv()).inv() * 576) {
                                // Sums 1 to 5 select fee, height, title, amount and status. Every
                                // other sum, 0 included, reaches ratioOf.
                                1 -> feeOf(args)
                                2 -> heightOf(args)
                                3 -> titleOf(args)
                                4 -> amountOf(args)
                                5 -> statusOf(args)
                                else -> ratioOf(args)
                        }
                }

                /**
                 * Each reader casts args[0] to LoanOffer, so a different object there raises
                 * ClassCastException. Each one returns the raw field, boxed when the field is a
                 * Double.
                 */
                private fun statusOf(args: Array<Any?>): Any? {
                        val offer = args[0] as LoanOffer
                        return offer.status
                }

                private fun amountOf(args: Array<Any?>): Any? {
                        val offer = args[0] as LoanOffer
                        return offer.amount
                }

                private fun titleOf(args: Array<Any?>): Any? {
                        val offer = args[0] as LoanOffer
                        return offer.title
                }

                private fun heightOf(args: Array<Any?>): Any? {
                        val offer = args[0] as LoanOffer
                        return offer.height
                }

                private fun feeOf(args: Array<Any?>): Any? {
                        val offer = args[0] as LoanOffer
                        return offer.fee
                }

                private fun ratioOf(args: Array<Any?>): Any? {
                        val offer = args[0] as LoanOffer
                        return offer.ratio
                }

                /**
                 * Fills the shared decoder state, and calling it again resets the same values.
                 * shortTable stays null, and byteTable gets a non-null array, so decryptChained's
                 * table path always reads bytes.
                 */
                @JvmStatic
                internal fun initTables() {
                        blockKeys = intArrayOf()
                        indexOffset = -249735684
                        lengthOffset = -178376875
                        seedKey = -820247328
                        byteTable = byteArrayOf()
                }

                // Decodes a string from pairs of ints with an 18-entry key schedule and a 16-round Feistel network.
                private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
                        // BlockState carries the block index and the two halves between this
                        // method and its reflective helpers.
                        val state = BlockState()
                        val block = CharArray(4)
                        // Each int yields two chars, so n ints give 2n chars before they are cut
                        // to length.
                        val chars = CharArray(data.size * 2)
                        var keys = blockKeys
                        if (keys != null) {
                                val decoded = IntArray(keys.size)
                                var index = 0
                                while (index < keys.size) {
                                        decoded[index] = try {
                                                // The one-int key helper is looked up once under
                                                // cache key -1907295932 and reused after that.
                                                // decodeName supplies the helper's name.
                                                var method = MethodCache.methods.get(-1907295932)
                                                if (method == null) {
                                                        val declaringClass = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                                                        val zero: Byte = 0
                                                        val name = arrayOfNulls<Any>(1)
                                                        decodeName(7, zero.toShort(), zero, name)
                                                        method = declaringClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                                        MethodCache.methods.put(-1907295932, method)
                                                }
                                                (method as Method).invoke(null, keys[index]) as Int
                                        } catch (e: Throwable) {
                                                // Unwraps the reflective wrapper so that callers see
                                                // the helper's own exception. A Throwable without a
                                                // cause is rethrown unchanged.
                                                throw e.cause ?: e
                                        }
                                        index++
                                }
                                keys = decoded
                        }
                        // subkeys takes its size from the first pass and its contents from a
                        // second pass over blockKeys. Those contents are copied in by arraycopy
                        // below.
                        val subkeys = IntArray(keys!!.size)
                        var source = blockKeys
                        if (source != null) {
                                val decoded = IntArray(source.size)
                                for (index in 0 until source.size) {
                                        decoded[index] = try {
                                                var method = MethodCache.methods.get(-1907295932)
                                                if (method == null) {
                                                        val declaringClass = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                                                        val zero: Byte = 0
                                                        val name = arrayOfNulls<Any>(1)
                                                        decodeName(7, zero.toShort(), zero, name)
                                                        method = declaringClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                                        MethodCache.methods.put(-1907295932, method)
                                                }
                                                (method as Method).invoke(null, source[index]) as Int
                                        } catch (e: Throwable) {
                                                throw e.cause ?: e
                                        }
                                }
                                source = decoded
                        }
                        System.arraycopy(source, 0, subkeys, 0, subkeys.size)
                        state.index = 0
                        // Each pass decodes one block of two ints. The loop body itself never
                        // changes state.index.
                        while (state.index < data.size) {
                                // Each int splits into its high and low 16 bits. For example,
                                // 0x00410042 gives chars 0x0041 and then 0x0042.
                                block[0] = (data[state.index] shr 16).toChar()
                                block[1] = data[state.index].toChar()
                                block[2] = (data[state.index + 1] shr 16).toChar()
                                block[3] = data[state.index + 1].toChar()
                                // Rejoining the halves recovers the original ints exactly, because
                                // each char holds 16 bits, so 0x0041 shl 16 plus 0x0042 is
                                // 0x00410042 again.
                                state.left = (block[0].code shl 16) + block[1].code
                                state.right = (block[2].code shl 16) + block[3].code
                                // flipKeys is applied here before the rounds and applied again
                                // once the block's output chars are formed.
                                BlockState.flipKeys(subkeys)
                                var round = 0
                                // Each of the 16 rounds XORs left with that round's subkey and
                                // mixes it through roundFunction. A reflective helper then
                                // combines the result with the state, and the halves trade places,
                                // so the old right becomes left and the helper's value becomes
                                // right.
                                while (round < 16) {
                                        state.left = state.left xor subkeys[round]
                                        val mixed = BlockState.roundFunction(state.left)
                                        val next = try {
                                                var method = MethodCache.methods.get(-1961624268)
                                                if (method == null) {
                                                        method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                                        Any::class.java)
                                                        MethodCache.methods.put(-1961624268, method)
                                                }
                                                (method as Method).invoke(null, state, mixed, state, state) as Int
                                        } catch (e: Throwable) {
                                                throw e.cause ?: e
                                        }
                                        state.left = state.right
                                        state.right = next
                                        round++
                                }
                                // Undoes the last round's swap, then XORs the halves with
                                // subkeys[16] and subkeys[17]. Those two positions are why the key
                                // schedule needs 18 entries.
                                val swap = state.left
                                state.left = state.right
                                state.right = swap
                                state.right = state.right xor subkeys[16]
                                state.left = state.left xor subkeys[17]
                                // ushr keeps the high half free of sign bits before it is narrowed
                                // to a char.
                                block[0] = (state.left ushr 16).toChar()
                                block[1] = state.left.toChar()
                                block[2] = (state.right ushr 16).toChar()
                                block[3] = state.right.toChar()
                                BlockState.flipKeys(subkeys)
                                // The block at ints i and i+1 lands at chars 2i through 2i+3, so
                                // the blocks fill chars in order with no gaps.
                                chars[state.index * 2] = block[0]
                                chars[state.index * 2 + 1] = block[1]
                                chars[state.index * 2 + 2] = block[2]
                                chars[state.index * 2 + 3] = block[3]
                                // Moves the state on to the next block.
                                try {
                                        var method = MethodCache.methods.get(1839068945)
                                        if (method == null) {
                                                method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                                        .getMethod("", Any::class.java, Any::class.java)
                                                MethodCache.methods.put(1839068945, method)
                                        }
                                        (method as Method).invoke(null, state, state)
                                } catch (e: Throwable) {
                                        throw e.cause ?: e
                                }
                        }
                        // Only the first length chars become the result.
                        out[0] = String(chars, 0, length)
                }

                // Decodes a string read backwards from the masked byte or short table, each char chained to the one before.
                private fun decryptChained(mask: Byte, lengthIndex: Int, shift: Short, tableIndex: Int, seed: Int, out: Array<Any?>) {
                        val state = CharChainState()
                        val builder = StringBuilder()
                        val lengthKey = lengthOffset
                        // A reflective two-int helper turns lengthIndex and lengthOffset into the
                        // length. A result of -1 switches to reading the length from a table.
                        var length: Int = try {
                                var method = MethodCache.methods.get(-2013912985)
                                if (method == null) {
                                        val declaringClass = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                        val nameSeed = (KEY_SEED and 0x28).toByte()
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameSeed.toInt(), zero.toShort(), zero, name)
                                        method = declaringClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType)
                                        MethodCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, lengthIndex, lengthKey) as Int
                        } catch (e: Throwable) {
                                throw e.cause ?: e
                        }
                        val useTable = length == -1
                        if (useTable) {
                                // This copy, decoded byte by byte through another cached helper,
                                // is only tested for null afterwards. That makes it non-null
                                // exactly when byteTable is.
                                val table = byteTable
                                val decoded: ByteArray?
                                if (table == null) {
                                        decoded = table
                                } else {
                                        decoded = ByteArray(table.size)
                                        var index = 0
                                        while (index < table.size) {
                                                decoded[index] = try {
                                                        var method = MethodCache.methods.get(26780931)
                                                        if (method == null) {
                                                                val declaringClass = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                                                val nameSeed = (KEY_SEED and 7).toByte()
                                                                val zero: Byte = 0
                                                                val name = arrayOfNulls<Any>(1)
                                                                decodeName(nameSeed.toInt(), zero.toShort(), zero, name)
                                                                method = declaringClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                                                MethodCache.methods.put(26780931, method)
                                                        }
                                                        (method as Method).invoke(null, table[index].toInt()) as Byte
                                                } catch (e: Throwable) {
                                                        throw e.cause ?: e
                                                }
                                                index++
                                        }
                                }
                                if (decoded != null) {
                                        val bytes = byteTable
                                        val indexKey = indexOffset
                                        // The table position comes from the same two-int helper,
                                        // this time applied to tableIndex and indexOffset.
                                        val position = try {
                                                var method = MethodCache.methods.get(-2013912985)
                                                if (method == null) {
                                                        val declaringClass = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                                        val nameSeed = (KEY_SEED and 0x28).toByte()
                                                        val zero: Byte = 0
                                                        val name = arrayOfNulls<Any>(1)
                                                        decodeName(nameSeed.toInt(), zero.toShort(), zero, name)
                                                        method = declaringClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                                                Int::class.javaPrimitiveType)
                                                        MethodCache.methods.put(-2013912985, method)
                                                }
                                                (method as Method).invoke(null, tableIndex, indexKey) as Int
                                        } catch (e: Throwable) {
                                                throw e.cause ?: e
                                        }
                                        // The stored byte is XORed with the low byte of
                                        // TABLE_MASK, the masked lengthOffset is added, and the
                                        // sum is narrowed to Byte. The length therefore lies
                                        // between -128 and 127.
                                        length = ((bytes!![position].toLong() xor TABLE_MASK).toInt().toByte() +
                                                (lengthOffset.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                                } else {
                                        // When there is no byte table, the length comes from
                                        // shortTable at the masked indexOffset plus tableIndex,
                                        // narrowed to Short, so it lies between -32768 and 32767.
                                        length = ((shortTable!![(indexOffset.toLong() xor TABLE_MASK).toInt() + tableIndex].toLong()
                                                xor TABLE_MASK).toInt().toShort() +
                                                (lengthOffset.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                                }
                        }
                        // A length of zero or less skips decoding and writes an empty string.
                        if (length > 0) {
                                // Reading starts at the last char's slot and moves backwards. For
                                // example, with base B, tableIndex T and length 4, the start is B
                                // + T + 2, plus 1 on the table path.
                                val start = (indexOffset.toLong() xor TABLE_MASK).toInt() + (tableIndex + length - 2)
                                val extra = if (useTable) 1 else 0
                                state.index = extra + start
                                val seedValue = seedKey
                                // The first char comes from a helper that receives the state, the
                                // seed, seedKey and the builder. The helper returns the builder,
                                // and state.current is then appended to it.
                                val target = try {
                                        var method = MethodCache.methods.get(-225920088)
                                        if (method == null) {
                                                val declaringClass = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                                val zero: Byte = 0
                                                val name = arrayOfNulls<Any>(1)
                                                decodeName(zero.toInt(), zero.toShort(), zero, name)
                                                method = declaringClass.getMethod(name[0] as String, Any::class.java,
                                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                                                MethodCache.methods.put(-225920088, method)
                                        }
                                        (method as Method).invoke(null, state, seed, seedValue, builder)
                                } catch (e: Throwable) {
                                        throw e.cause ?: e
                                }
                                (target as StringBuilder).append(state.current)
                                state.previous = state.current
                                // As above, the decoded copy only decides below whether bytes or
                                // shorts are read.
                                val table = byteTable
                                val decoded: ByteArray?
                                if (table == null) {
                                        decoded = table
                                } else {
                                        decoded = ByteArray(table.size)
                                        for (index in 0 until table.size) {
                                                decoded[index] = (table[index].toLong() xor TABLE_MASK).toInt().toByte()
                                        }
                                }
                                val fromBytes = decoded != null
                                // The counter starts at 1 because the first char has already been
                                // appended.
                                state.counter = 1
                                while (state.counter < length) {
                                        if (!fromBytes) {
                                                // Each entry is read and then the index is moved
                                                // back one. The entry is XORed with TABLE_MASK's low
                                                // bits and shift is added, the result is XORed with
                                                // mask, and the previous char's code is added. For
                                                // example, 5 with mask 0 after previous code 97
                                                // gives 102. A negative mask sign-extends, such as
                                                // -39 becoming 0xFFFFFFD9, and toChar keeps only the
                                                // low 16 bits.
                                                val shifted = ((shortTable!![state.index--].toLong() xor TABLE_MASK).toInt().toShort()
                                                        + shift).toShort()
                                                state.current = ((shifted.toInt() xor mask.toInt()) + state.previous.code).toChar()
                                        } else {
                                                val shifted = ((byteTable!![state.index--].toLong() xor TABLE_MASK).toInt().toByte()
                                                        + shift).toByte()
                                                state.current = ((shifted.toInt() xor mask.toInt()) + state.previous.code).toChar()
                                        }
                                        builder.append(state.current)
                                        state.previous = state.current
                                        state.counter++
                                }
                        }
                        out[0] = builder.toString()
                }

                // Builds a reflective method name from the running differences in the name table.
                private fun decodeName(seed: Int, offset: Short, count: Byte, out: Array<Any?>) {
                        // value starts at 110 - seed, size is 1 - 3 * count, and position is 3 - 3
                        // * offset. Every call shown passes 0 for count and offset, which gives
                        // one byte, 110 - seed, without reading the table.
                        val table = nameTable
                        var value = 110 - seed
                        val size = 1 - count * 3
                        var position = 3 - offset * 3
                        val bytes = ByteArray(size)
                        var written = 0
                        if (table == null) {
                                // If there is no table, the first byte becomes position minus the
                                // starting value instead.
                                value = position + -value
                        }
                        while (true) {
                                position++
                                val next = written + 1
                                bytes[written] = value.toByte()
                                if (next == size) {
                                        // The String(bytes, hibyte) constructor with hibyte 0 maps
                                        // each byte to a char with the same low 8 bits.
                                        out[0] = java.lang.String(bytes, 0).toString()
                                        return
                                }
                                // position has already moved forward, so with offset 0 the first
                                // table read is at index 4. Each entry that is read is subtracted
                                // from value.
                                val current = table!![position]
                                written = next
                                value += -current
                        }
                }
        }
}
