/*
 * Reducer applied when loan accounts arrive. It copies the state with the account list, the
 * origination overview, a student-discount flag and a cleared loan error. The list is copied into
 * a mutable list. When a reflectively resolved Boolean check is true, it gains one
 * LoanAccountModel built from the origination image UUID and two strings from decode(). decode()
 * and advance() look up their Methods by names from buildName() and cache them in
 * ClassResolver.cache under fixed keys, so later calls skip the lookup.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import java.lang.reflect.Method
import common.ClassResolver
import common.IndexHolder
import common.LoansTabState
import common.StateValue
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanAccountsModel

private object LoansTabHandleEvent3 :
    Function2<LoansTabState, StateValue<LoanAccountsModel>, LoansTabState> {

    // Encoded characters and key read by decode()
    private val encodedChars = charArrayOf()
    /**
     * Passed unchanged as the third argument of the mixer call for every character decode()
     * produces.
     */
    private const val decodeKey = 4256470203776407576L

    // Source bytes and seed for the reflective member names built by buildName()
    private val nameBytes = byteArrayOf()
    /**
     * Only its low two bits are used. In advance(), 109 and 3 gives 1, so buildName receives start
     * 1 and lengthFactor 0.
     */
    private const val nameSeed = 109

    override fun invoke(
        currentState: LoansTabState,
        loanAccount: StateValue<LoanAccountsModel>
    ): LoansTabState = currentState.copy(
        loanAccounts = loanAccount.value()
            .loansAccounts
            .toMutableList()
            .let { accounts ->
                val insertionIndex =
                    if (loanAccount.value().loanOrigination.isFirst) 0 else accounts.lastIndex + 1

                // Reflective check deciding whether an extra account entry is added
                val holder = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                // Invokes a cached getter on the value of that static field, then calls a
                // no-argument Boolean method on the result. Both Methods are cached after the
                // first lookup.
                val insertAccount = try {
                    var getter = ClassResolver.cache.get(1846808193)
                    if (getter == null) {
                        getter = (ClassResolver.resolveClass('\u0000', 3390, 54) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt")
                        ClassResolver.cache.put(1846808193, getter)
                    }
                    val target = (getter as Method).invoke(holder)
                    var check = ClassResolver.cache.get(-1970771017)
                    if (check == null) {
                        check = (ClassResolver.resolveClass('\u0000', 3360, 30) as Class<*>)
                            .getMethod("setCompoundDrawablesRelative")
                        ClassResolver.cache.put(-1970771017, check)
                    }
                    (check as Method).invoke(target) as Boolean
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause surfaces the underlying exception, falling back to e when there is no
                    // cause.
                    throw e.cause ?: e
                }

                // In the else branch lastIndex + 1 equals the list size, so add() appends. For an
                // empty list both branches give index 0.
                if (insertAccount) {
                    val imageUuid = loanAccount.value().loanOrigination.imageUuid
                    val firstText = arrayOfNulls<Any>(1)
                    // One-slot arrays serve as out-parameters. This call reads 22 characters from
                    // offset 0, and the next reads 16 from offset 22, so the two ranges are
                    // adjacent.
                    decode(22, '\u0000', 0, firstText)
                    val secondText = arrayOfNulls<Any>(1)
                    decode(16, '\u643c', 22, secondText)
                    // Both decoded strings are interned before being passed with the image UUID to
                    // LoanAccountModel.create.
                    accounts.add(
                        insertionIndex,
                        LoanAccountModel.create(
                            imageUuid,
                            (firstText[0] as String).intern(),
                            (secondText[0] as String).intern()
                        )
                    )
                }
                accounts
            }.let {
                StateValue(value = it, isLoading = false)
            },
        showLoanError = StateValue(value = false),
        uiLoanOverview = loanAccount.value().loanOrigination.let {
            StateValue(value = it, isLoading = false)
        },
        uiIsStudentDiscountVisible = loanAccount.isFlagged().let {
            StateValue(value = it)
        }
    )

    // Rebuilds an encoded string from encodedChars; out[0] receives the result
    private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The counter sits in an IndexHolder so advance() can change it. Both loops end only
        // through advance(), because nothing else in them updates counter.index.
        val counter = IndexHolder()
        val values = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            // position is captured before advance() runs, so the result is stored at the index
            // that was read.
            val position = counter.index
            val encoded = encodedChars[counter.index + offset]
            try {
                var charReader = ClassResolver.cache.get(-1906896943)
                if (charReader == null) {
                    val type = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(first, second, second.toShort(), nameOut)
                    charReader = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(-1906896943, charReader)
                }
                // The resolved method is static and takes an int, so it is invoked with a null
                // receiver on the char's code.
                val charValue = (charReader as Method).invoke(null, encoded.code) as Long

                var mixer = ClassResolver.cache.get(-1618389283)
                if (mixer == null) {
                    mixer = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ClassResolver.cache.put(-1618389283, mixer)
                }
                // The mixer receives the character value, the current index, decodeKey and the
                // caller's key, so each result can depend on position as well as on the character.
                val mixed = (mixer as Method).invoke(
                    null,
                    charValue,
                    counter.index.toLong(),
                    decodeKey,
                    key.code
                ) as Long
                values[position] = mixed

                advance(counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second pass narrows each Long to Int and then to Char, keeping only the low 16 bits.
        // The counter is reset so this pass again starts at 0.
        val chars = CharArray(values.size)
        counter.index = 0
        while (counter.index < length) {
            chars[counter.index] = values[counter.index].toInt().toChar()
            try {
                advance(counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    // Moves the counter on through a reflectively resolved method
    private fun advance(counter: IndexHolder) {
        var advancer = ClassResolver.cache.get(-583565890)
        if (advancer == null) {
            val type = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
            // With nameSeed 109, first is 1 and second is 0. buildName then produces a one-byte
            // name (size 1 - 0*4) and returns before reading nameBytes.
            val first = (nameSeed and 3).toByte()
            val second = (first - 1).toByte()
            val nameOut = arrayOfNulls<Any>(1)
            buildName(first, second, second.toShort(), nameOut)
            // The resolved method is static, takes two Objects and receives the same counter as
            // both arguments.
            advancer = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            ClassResolver.cache.put(-583565890, advancer)
        }
        (advancer as Method).invoke(null, counter, counter)
    }

    // Builds a member name from nameBytes; out[0] receives the result
    private fun buildName(start: Byte, lengthFactor: Byte, offset: Short, out: Array<Any?>) {
        // Traced from decode(): start 0 and offset 0 give a current value of 112 and an index of
        // 4.
        var current = start * 4 + 112
        var index = offset * 2 + 4
        val source: ByteArray? = nameBytes
        // size is positive only when lengthFactor is 0 or below; for example, -2 gives 9 bytes.
        val size = 1 - lengthFactor * 4
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            position = 0
            current = last + index
            index++
        } else {
            position = 0
        }
        // The first byte is written before any table read. Each later byte adds nameBytes[index]
        // to the running value and wraps to 8 bits through toByte().
        while (true) {
            result[position] = current.toByte()
            if (position == last) {
                // ISO_8859_1 maps each byte to exactly one char, so the name has size characters.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = source!![index]
            position++
            current += step
            index++
        }
    }
}
