/*
 * Runs a screen where the user types a contact phone number and returns it to the caller as an
 * activity result. A formatter, a length filter and a text watcher feed the typed value into the
 * binding, and the continue button is tied to that input. On continue, the number is checked
 * against three patterns and returned unchanged if one matches. Otherwise it is formatted in
 * national style for a region read through reflection, then normalized. Every intent key and
 * pattern is rebuilt at run time by the companion's two decoders, which share tables and a
 * reflective method cache.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Screen state and events go to render, which does nothing here, so the binding alone carries the
 * phone number, the input flag and the extra flag.
 */
class AddNewContactActivity : BaseBindingActivity<AddContactState, ActivityP2pAddNewContactBinding>() {

    override val layoutId: Int = R.layout.activity_p2p_add_new_contact

    /**
     * Copies the input's current value into the binding on each text change; when the text becomes
     * empty, the binding keeps its last number and input flag.
     */
    private val textWatcher = object : TextChangeWatcher() {
        override fun onTextUpdated(s: String) {
            if (s.isNotEmpty()) {
                getBinding().contactInput.getInput().let {
                    getBinding().setPhoneNumber(it.getValue())
                    // The outer check means this only ever stores true.
                    getBinding().setHasInput(s.isNotEmpty())
                }
            }
        }
    }

    override val toolbar: Toolbar
        get() = getBinding().toolbar

    /**
     * Views are set up in order: formatter, watcher, a 16-character limit, then the button's
     * required input, before any preset number is applied.
     */
    override fun setupViews(binding: ActivityP2pAddNewContactBinding) {
        binding.contactInput.setInputFormatter(ContactInputFormatter())
        binding.contactInput.addInputWatcher(textWatcher)

        getBinding().contactInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
        // Ties the continue button to the contact input as a required input.
        getBinding().continueButton.setRequiredInputs(getBinding().contactInput)

        // A number passed in by the caller under the decoded key replaces the binding's number;
        // without that extra, the binding is left as it is.
        intent.getStringExtra(decryptChars(intArrayOf(), byteArrayOf(), true).intern()).apply {
            if (this != null) {
                binding.setPhoneNumber(this)
            }
        }

        // The decoded key length is the first code point of a string resource minus 37, so editing
        // that resource changes which key is read.
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.onboarding_it_second_step_list_info1).substring(0, 3).codePointAt(0) - 37
        // Stores the caller's boolean extra in the binding, or false when it is absent.
        intent.getBooleanExtra(decryptBlocks(intArrayOf(), keyLength).intern(), false).let {
            binding.setExtraFlag(it)
        }

        // Focus goes to the number field once all setup is finished.
        binding.contactInput.requestFocus()
    }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)

        // Passes the close drawable to IconCompatParcelizer on the support action bar, when one
        // exists.
        if (supportActionBar != null) {
            supportActionBar!!.IconCompatParcelizer(R.drawable.ic_black_close)
        }
    }

    /**
     * Without a number in the binding the click does nothing and the activity stays open.
     */
    fun onContinueClicked(view: View) {
        var result: String? = null
        val phoneNumber = getBinding().getPhoneNumber()
        if (phoneNumber != null) {
            // A number matching one of the accepted patterns is returned as typed.
            if (isValidContact(phoneNumber)) {
                result = phoneNumber
            } else {
                val helper = PhoneNumberHelper.getInstance()
                val regionHelper = PhoneNumberHelper.getInstance()
                // Loads a class reflectively and reads its static field IconCompatParcelizer,
                // which holds the object the region is read from.
                val holder = (DynamicClasses.load(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    3360 - Gravity.getAbsoluteGravity(0, 0),
                    31 - Process.getElapsedCpuTime().compareTo(0L)
                ) as Class<*>).getField("IconCompatParcelizer").get(null)
                val region: String
                try {
                    // Two chained reflective calls, each looked up once under its own cache key,
                    // turn the holder into an intermediate object and then into a region string.
                    val intermediate = cachedMethod(1846808193) {
                        (DynamicClasses.load(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            3390 - (ViewConfiguration.getTapTimeout() shr 16),
                            54 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    }.invoke(holder)
                    region = cachedMethod(-86497418) {
                        (DynamicClasses.load(
                            View.MeasureSpec.getMode(0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 3360,
                            Color.green(0) + 30
                        ) as Class<*>).getMethod("initViewTreeOwners")
                    }.invoke(intermediate) as String
                } catch (e: Throwable) {
                    // Rethrows the underlying cause of a failed reflective call, so callers see
                    // the real exception and not its reflection wrapper.
                    throw e.cause ?: e
                }
                // When formatting yields null, result stays null and the activity still finishes
                // with RESULT_OK and a null extra.
                helper.format(phoneNumber, regionHelper.parseRegion(region), PhoneNumberFormat.Style.NATIONAL)
                    ?.let { result = ContactNumberUtils.normalize(it) }
            }

            // The result goes back under the same decoded key the screen reads its preset number
            // from.
            finishWithResult(
                Activity.RESULT_OK,
                Intent().putExtra(decryptChars(intArrayOf(), byteArrayOf(), true).intern(), result)
            )
        }
    }

    /**
     * Tries three patterns in order and returns true at the first match. Two of the decoded
     * lengths come from resource text and one from the package name, so the patterns depend on
     * those values.
     */
    private fun isValidContact(number: String): Boolean {
        val firstLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.resend_transaction).substring(2, 4).codePointAt(1) - 100
        if (StringMatcher.matches(number, decryptBlocks(intArrayOf(-560908044, -100804473), firstLength).intern())) {
            return true
        }
        if (StringMatcher.matches(number, decryptChars(intArrayOf(), byteArrayOf(0, 0), false).intern())) {
            return true
        }
        val thirdLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(3) - 95
        return StringMatcher.matches(number, decryptBlocks(intArrayOf(-914199655, -305663009), thirdLength).intern())
    }

    /**
     * Has an empty body, so state updates never change the views.
     */
    override fun render(state: AddContactState, event: ScreenEvent, binding: ActivityP2pAddNewContactBinding) {
    }

    /**
     * This override and the lifecycle overrides below only call through to the superclass.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Both tables are filled once by initTables when the companion loads, and the two decoders
         * read them on every call.
         */
        private var cipherKey: IntArray? = null
        private var charTable: CharArray? = null
        private val nameOffsets = byteArrayOf()

        init {
            initTables()
        }

        private fun initTables() {
            cipherKey = intArrayOf()
            charTable = charArrayOf()
        }

        // Looks up a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = DynamicClasses.cache.get(key)
            if (method == null) {
                method = lookup()
                DynamicClasses.cache.put(key, method)
            }
            return method as Method
        }

        /**
         * Maps a single key entry through a static int method found reflectively; the lookup
         * happens once and is then reused from the cache.
         */
        private fun transformKeyPart(value: Int): Int {
            try {
                return cachedMethod(-1907295932) {
                    (DynamicClasses.load('\u7705', 867, 40) as Class<*>)
                        .getMethod(methodName(0, 0, 8), Int::class.javaPrimitiveType)
                }.invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string packed as pairs of ints with a 16-round Feistel scheme.
        private fun decryptBlocks(data: IntArray, length: Int): String {
            // data must have an even size, since each step reads data[index] and data[index + 1].
            // length must not exceed data.size * 2.
            val state = BlockState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)

            // The transformed copy in key is used only for its size; the schedule below is filled
            // from a second transformed copy of cipherKey.
            var key = cipherKey
            if (key != null) {
                val mapped = IntArray(key.size)
                for (index in key.indices) {
                    mapped[index] = transformKeyPart(key[index])
                }
                key = mapped
            }
            // The schedule needs at least 18 entries: 16 for the rounds and two for the final
            // whitening at indices 16 and 17.
            val schedule = IntArray(key!!.size)
            var source = cipherKey
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    mapped[index] = transformKeyPart(source[index])
                }
                source = mapped
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)

            state.index = 0
            while (state.index < data.size) {
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[state.index + 1] shr 16).toChar()
                chars[3] = data[state.index + 1].toChar()
                // Joins the four 16-bit halves into two 32-bit words; for example 0x00010002
                // splits into chars 1 and 2 and rebuilds the same left word.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                BlockState.prepareKey(schedule)

                // In each round, left is mixed with the round key and passed through
                // roundFunction; a reflective call then combines the result with state into the
                // new right word, and the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        cachedMethod(-1961624268) {
                            (DynamicClasses.load('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }

                // Undoes the last round's swap before the final two schedule entries are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                BlockState.prepareKey(schedule)
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]

                // Nothing else inside the loop changes state.index, so this reflective call must
                // advance it or the loop never ends.
                try {
                    cachedMethod(1839068945) {
                        (DynamicClasses.load('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so unused chars in the last block are
            // dropped.
            return String(result, 0, length)
        }

        // Decodes a string from a slice of the character table, then rotates, reverses and shifts it.
        private fun decryptChars(data: IntArray, flags: ByteArray?, reverse: Boolean): String {
            val state = CharState()
            // data needs at least four entries: the table start, the slice length, a character
            // offset and a rotation count.
            val start = data[0]
            val length = data[1]
            val offset = data[2]
            val rotation = data[3]

            // Each table character is remapped through a cached reflective char method before the
            // slice is taken.
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        cachedMethod(26989468) {
                            (DynamicClasses.load('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // start + length must lie within the table, or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)

            // When flags are given, each character is decoded from itself and the previous decoded
            // character, so an error carries forward through the rest. flags must hold at least
            // length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A flag of 1 selects the first decoding method, and any other value selects
                    // the second.
                    val flagged = flags[state.index].toInt() == 1
                    val position = state.index
                    val current = chars[state.index]
                    decoded[position] = try {
                        if (flagged) {
                            cachedMethod(1317125068) {
                                (DynamicClasses.load('\u0000', 1962, 56) as Class<*>).getMethod(
                                    methodName(0, 0, nameOffsets.size),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        } else {
                            cachedMethod(253592377) {
                                (DynamicClasses.load('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                    methodName(0, 0, 3),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // As in the block decoder, the reflective call that follows must advance
                    // state.index for the loop to end.
                    previous = decoded[state.index]
                    try {
                        cachedMethod(-1571968791) {
                            (DynamicClasses.load('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation, for example "abcde" with rotation 2 becomes "cdeab";
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            val output: CharArray
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = chars[length - state.index - 1]
                    state.index++
                }
            } else {
                output = chars
            }

            // Subtracts the offset from every character, for example 'd' with offset 3 becomes
            // 'a'.
            if (offset > 0) {
                state.index = 0
                while (state.index < length) {
                    output[state.index] = output[state.index] - data[2]
                    state.index++
                }
            }
            return String(output)
        }

        // Builds a short reflective method name from the offset table.
        private fun methodName(count: Int, start: Int, seed: Int): String {
            // The first character code is 111 minus seed. Each later code adds the next table
            // step, read from index 4 - start * 3.
            var value = 111 - seed
            // Builds count * 3 + 1 characters, so a count of 0 gives a one-character name that
            // reads no table entries.
            val size = count * 3 + 1
            val table = nameOffsets
            val bytes = ByteArray(size)
            var outIndex = 0
            var tableIndex = 4 - start * 3
            while (true) {
                val next = outIndex + 1
                bytes[outIndex] = value.toByte()
                if (next == size) {
                    // This String constructor uses a high byte of 0, so each byte becomes one char
                    // in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val step = table[tableIndex]
                outIndex = next
                tableIndex++
                value += step
            }
        }
    }
}
