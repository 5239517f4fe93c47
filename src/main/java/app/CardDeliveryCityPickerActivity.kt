/*
 * Shows a selectable list of card delivery cities by giving SelectionActivity its title, search
 * hint, empty-state texts, screen name and input, and passes each lifecycle callback to the
 * superclass. Each override first advances the shared branchState and branchStep counters modulo
 * 128. Most overrides then throw NullPointerException when the new sum has the checked parity, so
 * the order of calls across the activity decides which path runs. The intent extra key and the
 * screen name are built at run time by decode from the companion tables, which uses methodName and
 * a reflection cache to find its helper methods.
 */
package app

import android.content.Context
import android.os.Bundle
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class CardDeliveryCityPickerActivity : SelectionActivity<CardDeliveryCity>() {

    override fun toolbarTitle(): String {
        // With branchStep at its initial 1, step is 96, so branchState becomes 96 and the odd-sum
        // check below does not throw; an odd sum makes this method throw instead of returning the
        // title.
        val step = branchStep + 95
        branchState = step % 128
        val string = getString(ResourceIds.Strings.cityPickerTitle)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return string
    }

    override fun searchHint(): String {
        // Reads branchState, which the previous override may have just set; for example after
        // toolbarTitle left it at 96, step is 157, which is odd, so the hint is returned, whereas
        // an even sum throws.
        val step = branchState + 61
        branchStep = step % 128
        val string = getString(ResourceIds.Strings.cityPickerSearchHint)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return string
    }

    override fun emptyStateTitle(): String {
        val step = branchState + 23
        branchStep = step % 128
        val string = getString(ResourceIds.Strings.cityPickerEmptyTitle)
        // Advances the counters a second time after the lookup; this override has no parity check,
        // so it always returns the string.
        val next = branchStep + 55
        branchState = next % 128
        return string
    }

    override fun emptyStateMessage(): String {
        val step = branchStep + 75
        branchState = step % 128
        val string = getString(ResourceIds.Strings.cityPickerEmptyMessage)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return string
    }

    override fun selectionInput(): SelectionInput? {
        // The parity check runs before the intent is inspected, so an odd sum throws even when an
        // intent is present.
        val step = branchStep + 41
        branchState = step % 128
        val intent = getIntent()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // A missing intent yields null input rather than an exception.
        if (intent == null) {
            return null
        }
        // The decoding arguments are derived from the installed app's own resources and package name.
        val xorKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pensions_fund_documents).substring(0, 16).length - 16).toByte()
        // substring(0, 16).length is 16 whenever the string is long enough (a shorter string makes
        // substring throw), so xorKey above is 0; in the same way this seed is 6 - 29 = -23.
        val lengthSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.pago_payment_bank_account_list_title).substring(0, 6).length - 29
        val addKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(2) - 91).toShort()
        val offsetSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.credit_card_phone_number_title).substring(0, 3).codePointAt(0) + 1333798376
        // substring(7, 8) has length 1, giving 1487275121, the same stepSeed that screenName
        // passes directly.
        val stepSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.settings_atm_card_limit_input_dialog_message).substring(7, 8).length + 1487275120
        val out = arrayOfNulls<Any>(1)
        // decode writes into out[0] on both of its return paths, so the String cast below holds
        // unless decode throws.
        decode(xorKey, lengthSeed, addKey, offsetSeed, stepSeed, out)
        // The nullable cast lets a null result from the extra lookup pass through to
        // SelectionInput as a null county.
        val county = IntentExtras.parcelable(intent, (out[0] as String).intern()) as CardDeliveryCounty?
        val input = SelectionInput(county, 2)
        val next = branchState + 69
        branchStep = next % 128
        return input
    }

    override fun attachBaseContext(base: Context?) {
        val step = branchState + 19
        branchStep = step % 128
        // super runs before the parity check, so the base context is attached even when this
        // method then throws.
        super.attachBaseContext(base)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = branchState + 1
        branchStep = next % 128
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val step = branchStep + 115
        branchState = step % 128
        // The superclass setup completes before the parity check, so a throw here happens after
        // super.onCreate has run.
        super.onCreate(savedInstanceState)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = branchStep + 19
        branchState = next % 128
    }

    override fun onResume() {
        val step = branchStep + 85
        branchState = step % 128
        super.onResume()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPause() {
        val step = branchStep + 35
        branchState = step % 128
        // As in onResume, the superclass callback runs first and only then can the parity check
        // throw.
        super.onPause()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = branchState + 115
        branchStep = next % 128
    }

    override fun onStart() {
        val step = branchState + 81
        branchStep = step % 128
        // There is no parity check here; onStart only forwards the callback and advances both
        // counters.
        super.onStart()
        val next = branchStep + 75
        branchState = next % 128
    }

    override fun screenName(): String {
        // The parity of branchState + 1 picks which of two argument sets decode receives; they
        // differ only in lengthSeed and addKey, so the returned name depends on the counter state
        // at call time.
        val step = branchState + 1
        branchStep = step % 128
        val string: String
        if (step % 2 == 0) {
            val out = arrayOfNulls<Any>(1)
            decode(0, 7, 10, 1333798454, 1487275121, out)
            string = (out[0] as String).intern()
        } else {
            val out = arrayOfNulls<Any>(1)
            decode(0, -25, -42, 1333798454, 1487275121, out)
            string = (out[0] as String).intern()
        }
        val next = branchState + 41
        branchStep = next % 128
        return string
    }

    companion object {
        /**
         * Only the low bits matter: each use xors a widened table value or key and then narrows
         * back with toInt and then toByte or toShort.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val SEED = 22

        /**
         * These are the tables decode reads characters from; shortTable is read only on the paths
         * where byteTable is null.
         */
        private val shortTable: ShortArray? = null
        private val nameBytes: ByteArray? = byteArrayOf()
        private val byteTable: ByteArray? = byteArrayOf()
        /**
         * These keys are either xored with XOR_KEY or passed with a seed to the reflected helper
         * to get a table position, a length and a step.
         */
        private val tableOffsetKey = 1159853752
        private val lengthKey = -178376854
        private val stepKey = 1376244908

        // Counters that steer the parity branches in the methods above and in decode.
        private var decodeState = 0
        private var decodeStep = 1
        private var branchState = 0
        private var branchStep = 1

        // Rebuilds an encoded string from the tables above and stores it in out[0].
        private fun decode(xorKey: Byte, lengthSeed: Int, addKey: Short, offsetSeed: Int, stepSeed: Int, out: Array<Any?>) {
            // CipherState carries index, current, previous and counter between decode and the
            // reflected helper, which fills current with the first character.
            val state = CipherState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The reflected two-int helper turns lengthSeed and lengthKey into the character
            // count; the Method is cached in ReflectionCache.methods under a fixed key, so the
            // lookup by name runs only on the first call.
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                var method: Any? = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val size = nameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toInt(), (first + 1).toByte().toInt(), size.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions in InvocationTargetException;
                // rethrowing the cause gives the caller the original exception.
                throw e.cause ?: e
            }
            // A length of -1 selects the table path, which works out the length again from a
            // stored entry; any other value is used as returned.
            val marker = if (length == -1) 1 else 0
            if (marker != 0) {
                val step = decodeState + 71
                decodeStep = step % 128
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each table byte goes through the one-int helper, and the results replace
                    // table before the null check that picks how length is recomputed.
                    for (index in 0 until size) {
                        val item = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var method: Any? = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(first.toInt(), second.toInt(), (second + 3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val offsetKey = tableOffsetKey
                    val position = try {
                        val args = arrayOf<Any?>(offsetSeed, offsetKey)
                        var method: Any? = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = -1
                            val size = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(first.toInt(), (first + 1).toByte().toInt(), size.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry at position is xored and narrowed to a byte, then the xored
                    // lengthKey is added and the sum is narrowed again; the byte range -128..127
                    // means a negative result ends decoding with an empty string below.
                    length = (((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte()).toInt()
                } else {
                    length = (((shortTable!![(tableOffsetKey.toLong() xor XOR_KEY).toInt() + offsetSeed].toLong()
                            xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort()).toInt()
                }
            }
            // A zero or negative length stores an empty string in out[0] without calling the
            // character helper.
            if (length <= 0) {
                out[0] = builder.toString()
                return
            }
            // Characters are read backwards from start; on the length -1 path, shift adds one more
            // to the starting index.
            val start = (tableOffsetKey.toLong() xor XOR_KEY).toInt() + (offsetSeed + length - 2)
            val shift: Int
            if (marker != 0) {
                val first = decodeStep + 49
                decodeState = first % 128
                shift = 1
                val second = decodeState + 75
                decodeStep = second % 128
            } else {
                shift = 0
            }
            state.index = shift + start
            val stepKeyValue = stepKey
            // The four-argument helper receives the state and builder; state.current is then
            // appended to the builder it returns as the first character and becomes previous.
            val result = try {
                val args = arrayOf<Any?>(state, stepSeed, stepKeyValue, builder)
                var method: Any? = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toInt(), second.toInt(), second.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            val source = byteTable
            val decoded: ByteArray?
            if (source == null) {
                decoded = source
            } else {
                val step = decodeStep + 9
                decodeState = step % 128
                val size = source.size
                val bytes = ByteArray(size)
                val first = if (step % 2 != 0) 1 else 0
                for (index in first until size) {
                    bytes[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                decoded = bytes
            }
            val hasBytes = decoded != null
            state.counter = 1
            // counter starts at 1 because the first character is already in builder, so the loop
            // adds length - 1 more.
            while (state.counter < length) {
                if (hasBytes) {
                    // Each character is the xored table entry narrowed to a byte, plus addKey
                    // narrowed again, xored with xorKey and added to the previous character code,
                    // so each character depends on the one before. With entry 5, addKey 2, xorKey
                    // 0 and previous code 65, the next code is (5 + 2) xor 0 + 65 = 72.
                    state.current = ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + addKey)
                            .toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                } else {
                    // This is the same chaining as above, but with entries and addKey narrowed to
                    // shorts.
                    state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + addKey)
                            .toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.counter++
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively called method from nameBytes and stores it in out[0].
        private fun methodName(start: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // With lengthSeed 0, as in every call from decode, size is 1 - 0 * 3 = 1, so the loop
            // stores value once and returns before it reads nameBytes; lengthSeed 1 would give
            // size -2, and ByteArray would throw.
            var index = start + 4
            val source = nameBytes
            // The first byte is 110 minus twice valueSeed, so decode's three calls, passing
            // nameBytes.size, 3 and 0, start from different bytes.
            var value = 110 - valueSeed * 2
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            val first: Int
            if (source == null) {
                first = 0
                value += index
            } else {
                first = 0
            }
            var position = first
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name has one char per stored byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Later bytes are running sums of the nameBytes entries, read from index start + 5
                // onward.
                val next = source!![index]
                position++
                value += next
            }
        }
    }
}
