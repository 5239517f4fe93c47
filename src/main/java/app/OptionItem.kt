/*
 * Describes the rows of an options list: each nested subclass of OptionItem fixes an icon resource
 * and a set of display flags, and passes through the caller's label, subtitle, enabled state and
 * click or toggle callback. Two companion helpers turn stored char arrays into strings; they call
 * methods found by reflection, and those Method objects are cached in RuntimeMethods.methods under
 * fixed int keys. The same class also holds a JSON record (name, id, type, value, data, isActive,
 * description, enabled). That record is read through readFrom, which wraps readField in
 * beginObject/endObject. It is written through writeTo, which wraps writeFields in
 * openObject/closeObject.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.pay.R
import com.google.gson.Gson
import java.io.IOException

/**
 * Base row type. Callers only set the flags they need, because isEnabled defaults to true, module
 * to ACTIVE and both callbacks to no-ops. When contentDescription is not supplied, decodePairs
 * runs again for each new instance and its result is interned.
 */
public sealed class OptionItem(
    public val isEnabled: Boolean = true,
    public val iconRes: Int,
    public val showArrow: Boolean = false,
    public val isToggle: Boolean = false,
    public val showTrailingIcon: Boolean = false,
    public val label: String,
    public val subtitle: String,
    public val titleAnnotations: TitleBadge? = null,
    public val contentDescription: String = decodePairs(charArrayOf(), 8).intern(),
    public val onClick: () -> Unit = {},
    public val onToggle: (Boolean) -> Unit = {},
    public val flag: Boolean = false,
    public val module: OptionStatus = OptionStatus.ACTIVE
) : JsonModel(), Serializable {

    // Always-enabled edit row that shows the trailing icon instead of an arrow.
    public class Edit(title: String, description: String, onClick: () -> Unit) :
        OptionItem(true, R.drawable.ic_edit_pencil, showTrailingIcon = true, label = title, subtitle = description, onClick = onClick)

    // Same pencil icon as Edit, but the caller sets the enabled state and neither an arrow nor a
    // trailing icon is shown.
    public class EditPencil(enabled: Boolean, title: String, description: String, onClick: () -> Unit) :
        OptionItem(enabled, R.drawable.ic_edit_pencil, label = title, subtitle = description, onClick = onClick)

    // Always passes false for isEnabled while still showing the arrow, so the row looks navigable
    // but is disabled.
    public class EditPencilOff(title: String, description: String, onClick: () -> Unit) :
        OptionItem(false, R.drawable.ic_edit_pencil, showArrow = true, label = title, subtitle = description, onClick = onClick)

    public class EditLimits(enabled: Boolean, title: String, description: String, onClick: () -> Unit) :
        OptionItem(
            isEnabled = enabled, iconRes = R.drawable.ic_card_edit_limits,
            showArrow = true, label = title, subtitle = description, onClick = onClick
        )

    public class RoundUp(enabled: Boolean, title: String, description: String, onClick: () -> Unit) :
        OptionItem(isEnabled = enabled, R.drawable.ic_card_round_up, showArrow = true, label = title, subtitle = description, onClick = onClick)

    public class DetailsInfo(title: String, description: String, onClick: () -> Unit) :
        OptionItem(true, R.drawable.ic_details_info, showArrow = true, label = title, subtitle = description, onClick = onClick)

    // Toggle row: the hideArrow argument is stored in the shared flag field, and changes arrive
    // through onToggle rather than onClick.
    public class RequestMoney(
        enabled: Boolean,
        title: String,
        description: String,
        hideArrow: Boolean,
        onToggle: (Boolean) -> Unit
    ) :
        OptionItem(
            isEnabled = enabled, iconRes = R.drawable.ic_card_request_money, isToggle = true,
            label = title, subtitle = description, onToggle = onToggle, flag = hideArrow
        )

    public class Block(enabled: Boolean, title: String, description: String, onClick: () -> Unit) :
        OptionItem(enabled, R.drawable.ic_block, showArrow = true, label = title, subtitle = description, onClick = onClick)

    // The showArrow and iconRes arguments are positional here, matching the base constructor's
    // second and third parameters.
    public class Remove(enabled: Boolean, showArrow: Boolean, title: String, description: String, iconRes: Int, onClick: () -> Unit) :
        OptionItem(enabled, iconRes, showArrow, label = title, subtitle = description, onClick = onClick) {

        // Shorter form that fixes showArrow to true and the icon to ic_card_remove.
        public constructor(enabled: Boolean, title: String, description: String, onClick: () -> Unit) :
            this(enabled, true, title, description, R.drawable.ic_card_remove, onClick)
    }

    // Toggle row built like RequestMoney, with hideArrow again carried in flag.
    public class CardWallet(enabled: Boolean, title: String, subtitle: String, hideArrow: Boolean, onToggle: (Boolean) -> Unit) :
        OptionItem(enabled, R.drawable.ic_main_card_wallet, isToggle = true, label = title, subtitle = subtitle, onToggle = onToggle, flag = hideArrow)

    public class Benefits(title: String, subtitle: String, onClick: () -> Unit) :
        OptionItem(true, R.drawable.ic_benefits, showArrow = true, label = title, subtitle = subtitle, onClick = onClick)

    // Fully caller-configured row: icon, module status, title badge and content description all
    // come from the arguments, and the trailing icon is forced on.
    public class CustomIcon(
        drawableRes: Int,
        title: String,
        description: String,
        module: OptionStatus,
        titleAnnotations: TitleBadge,
        contentDescription: String,
        onClick: () -> Unit
    ) : OptionItem(
        isEnabled = true,
        iconRes = drawableRes,
        label = title,
        subtitle = description,
        titleAnnotations = titleAnnotations,
        contentDescription = contentDescription,
        onClick = onClick,
        module = module,
        showTrailingIcon = true
    )

    // Always enabled and always ACTIVE, whatever module status other rows use.
    public class ApprovePayments(title: String, description: String, contentDescription: String, titleAnnotations: TitleBadge, onClick: () -> Unit) :
        OptionItem(
            isEnabled = true, iconRes = R.drawable.ic_approve_payments, showTrailingIcon = true,
            label = title, subtitle = description, titleAnnotations = titleAnnotations,
            contentDescription = contentDescription, onClick = onClick, module = OptionStatus.ACTIVE
        )

    public class GooglePay(
        enabled: Boolean,
        title: String,
        description: String,
        contentDescription: String,
        titleAnnotations: TitleBadge,
        onClick: () -> Unit
    ) : OptionItem(
        isEnabled = enabled, iconRes = R.drawable.ic_google_pay, showTrailingIcon = true,
        label = title, subtitle = description, titleAnnotations = titleAnnotations,
        contentDescription = contentDescription, onClick = onClick, module = OptionStatus.ACTIVE
    ) {

        // Convenience form: enabled is true, the badge is TitleBadge.GOOGLE_PAY, and the content
        // description is produced by decodeKeyed and interned.
        public constructor(title: String, description: String, onClick: () -> Unit) :
            this(true, title, description, decodeKeyed(charArrayOf(), 1).intern(), TitleBadge.GOOGLE_PAY, onClick)

        private companion object {
            // The key passed to KeyStreamState.expand is SEED xor SEED_MASK, while the per-char
            // method receives SEED unchanged as its third argument.
            private const val SEED = 2813753729770796115L
            private val SEED_MASK: Long = 0xc2633718d77256e4uL.toLong()

            // Decodes a string whose first four chars seed the key stream; the per-char function is resolved at runtime.
            private fun decodeKeyed(data: CharArray, length: Int): String {
                // The loop below changes state.index only through the advance call, so the loop
                // ends only if that call moves the index forward.
                val state = KeyStreamState()
                val chars = KeyStreamState.expand(SEED xor SEED_MASK, data, length)
                // The first four chars only serve as key material; decoding starts at index 4.
                state.index = 4
                while (state.index < chars.size) {
                    state.offset = state.index - 4
                    val position = state.index
                    // Each char is paired with one of the first four chars by position modulo 4;
                    // for example, index 6 is combined with chars[2] and gets offset 2.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    try {
                        // The Method is looked up once and then reused from the cache; a second
                        // lookup happens only if the cache has no entry for this key.
                        var charMethod: Any? = RuntimeMethods.methods.get(-1783642377)
                        if (charMethod == null) {
                            charMethod = (RuntimeMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                            )
                            RuntimeMethods.methods.put(-1783642377, charMethod)
                        }
                        // The position is captured before the calls, so the write goes to the slot
                        // that was read even if the later advance call changes state.index.
                        chars[position] = (charMethod as Method).invoke(null, mixed, offset, SEED) as Char
                        var advanceMethod: Any? = RuntimeMethods.methods.get(-551961777)
                        if (advanceMethod == null) {
                            advanceMethod = (RuntimeMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java
                            )
                            RuntimeMethods.methods.put(-551961777, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the invoked method in an exception whose
                        // cause is the real error; rethrowing the cause surfaces that error
                        // instead of the wrapper.
                        throw e.cause ?: e
                    }
                }
                // Drops the four key chars, so a nine-char expansion yields a five-char string.
                return String(chars, 4, chars.size - 4)
            }
        }
    }

    public class OpenBanking(title: String, description: String, onClick: () -> Unit) :
        OptionItem(isEnabled = true, iconRes = R.drawable.ic_account_open_banking, showArrow = true, label = title, subtitle = description, onClick = onClick)

    private companion object {
        /**
         * Each round key is xored with KEY_MASK and narrowed through toInt().toChar(), so only its
         * low 16 bits reach the round arithmetic.
         */
        private const val RIGHT_ROUND_KEY = '\u4e0e'
        private const val RIGHT_ROUND_ARG = '\uf299'
        private const val LEFT_ROUND_KEY = '\u8807'
        private const val LEFT_ROUND_ARG = '\u0085'
        private val KEY_MASK: Long = 0xbe1ed7534af03308uL.toLong()
        /**
         * Per-byte differences that buildName subtracts, one at a time, to produce each char after
         * the first.
         */
        private val NAME_DATA: ByteArray = byteArrayOf()

        // Decodes a string stored as encrypted char pairs; the round function is resolved at runtime.
        private fun decodePairs(data: CharArray, length: Int): String {
            // The output has the input's size, and the result is then cut to length chars; for
            // example, six input chars form three pairs and a length of 5 returns the first five.
            val state = PairDecodeState()
            val out = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // Each pass decodes data[index] and data[index + 1] together, so pairs are consumed
            // two chars at a time.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes a different value.
                var sum = 58224
                try {
                    // Each round first updates the second char from the first, then the first char
                    // from the updated second; the right half must be finished before the left
                    // half reads it.
                    for (round in 0 until 16) {
                        val right = pair[1]
                        val mixedRight = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (RIGHT_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedRight = pair[0].code ushr 5
                        var roundMethod: Any? = RuntimeMethods.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (RuntimeMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            RuntimeMethods.methods.put(1430812162, roundMethod)
                        }
                        pair[1] = (roundMethod as Method).invoke(
                            null, right.code, mixedRight, shiftedRight, RIGHT_ROUND_ARG.code
                        ) as Char

                        val left = pair[0]
                        val mixedLeft = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (LEFT_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedLeft = pair[1].code ushr 5
                        // Uses the same cache key as the right-half method, so both halves share
                        // one cached Method.
                        var leftMethod: Any? = RuntimeMethods.methods.get(1430812162)
                        if (leftMethod == null) {
                            leftMethod = (RuntimeMethods.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            RuntimeMethods.methods.put(1430812162, leftMethod)
                        }
                        pair[0] = (leftMethod as Method).invoke(
                            null, left.code, mixedLeft, shiftedLeft, LEFT_ROUND_ARG.code
                        ) as Char
                        sum -= 40503
                    }
                    // Only the result of all 16 rounds is written to out; the intermediate pair
                    // values are kept in pair.
                    out[state.index] = pair[0]
                    out[state.index + 1] = pair[1]
                    var advanceMethod: Any? = RuntimeMethods.methods.get(-1313859182)
                    if (advanceMethod == null) {
                        val runtimeClass = RuntimeMethods.loadClass('\u0000', 456, 37) as Class<*>
                        // The method name is built at run time by buildName, not taken from a
                        // literal.
                        advanceMethod = runtimeClass.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        RuntimeMethods.methods.put(-1313859182, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out, 0, length)
        }

        // Builds a method name from NAME_DATA, one byte per char.
        private fun buildName(first: Short, second: Short, third: Int): String {
            // With second = 0 the read starts at NAME_DATA[4], and each additional char reads the
            // next byte.
            var dataIndex = 4 - second * 3
            var value = first * 2 + 72
            // The byte count is 1 - 4*third, so third = 0 gives one byte and the loop below never
            // runs or reads NAME_DATA.
            val size = 1 - third * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            bytes[i] = value.toByte()
            while (i != last) {
                // Each following char's code is the previous code minus the next NAME_DATA byte,
                // so chars are built as a running difference.
                value += -NAME_DATA[dataIndex]
                dataIndex++
                i++
                bytes[i] = value.toByte()
            }
            // Masking with 0xFF maps each byte to 0-255 instead of letting negative bytes become
            // sign-extended chars.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }

    // Starts from the constructor's value and is replaced when readField sees its key.
    private var name: String? = name

    private var id: String? = id

    private var type: String? = type

    // value, data and isActive always start empty, whatever is passed in.
    private var value: String? = null

    private var data: OptionData? = null

    private var isActive: Boolean = false

    private var description: String? = description

    private var enabled: Boolean? = enabled

    // Passes blank strings and false for every value, so the JSON fields start blank until
    // readField fills them.
    constructor(marker: Byte) : this("", "", "", null, null, false, "", false)

    // Delegates with marker 0; the marker value is not read anywhere in the code shown.
    constructor() : this(0.toByte())

    @Throws(IOException::class)
    protected fun readField(
        gson: Gson,
        result: JsonInput,
        i: Int,
    ) {
        // Each int selects one property, and keys that are not listed are skipped with skipField,
        // so unknown JSON members are consumed rather than rejected.
        when (i) {
            // String fields also accept a JSON boolean and store it as "true" or "false". A JSON
            // null is consumed with nextNull and stored as null.
            8 -> value = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            113 -> name = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            // data is read by Gson's OptionData adapter, so any nested object structure is handled
            // there.
            159 -> data = if (result.peek() != JsonInputToken.NULL) {
                gson.getAdapter(
                    OptionData::class.java,
                ).read(result)
            } else {
                result.nextNull()
                null
            }

            25 -> id = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            394 -> description = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            // enabled uses the boxed Boolean adapter, so it can hold null as well as true or
            // false.
            290 -> enabled = if (result.peek() != JsonInputToken.NULL) {
                gson.getAdapter(
                    Boolean::class.javaObjectType,
                ).read(result)
            } else {
                result.nextNull()
                null
            }

            // A JSON null leaves isActive unchanged.
            248 -> if (result.peek() != JsonInputToken.NULL) {
                isActive = gson.getAdapter(
                    Boolean::class.javaObjectType,
                ).read(result)
            } else {
                result.nextNull()
            }

            180 -> type = if (result.peek() != JsonInputToken.NULL) {
                if (result.peek() != JsonInputToken.BOOLEAN) {
                    result.nextString()
                } else {
                    result.nextBoolean().toString()
                }
            } else {
                result.nextNull()
                null
            }

            else -> skipField(result)
        }
    }

    // errorlambda.fieldIndex turns each member into the int key that readField dispatches on. The
    // loop runs until hasNext reports the end of the object, so an empty object changes nothing.
    @Throws(IOException::class)
    fun readFrom(
        gson: Gson,
        result: JsonInput,
        errorlambda: FieldNameMapper,
    ) {
        result.beginObject()
        while (result.hasNext()) {
            readField(gson, result, errorlambda.fieldIndex(result))
        }
        result.endObject()
    }

    // Writes members under their own int keys through tags. Null strings are passed straight to
    // stringValue, so null values are still written.
    @Throws(IOException::class)
    protected fun writeFields(
        gson: Gson,
        writer: JsonOutput,
        tags: FieldNameWriter,
    ) {
        // Identity checks against this object; they always pass, so these fields are always written.
        if ((this as Any) !== data) {
            tags.writeName(writer, 266)
            // The adapter is chosen through RuntimeAdapters with the current data value, which may
            // be null.
            RuntimeAdapters.adapterFor(
                gson,
                OptionData::class.java,
                data,
            ).write(writer, data)
        }
        tags.writeName(writer, 287)
        writer.stringValue(type)
        if ((this as Any) !== enabled) {
            tags.writeName(writer, 20)
            writer.nullableBooleanValue(enabled)
        }
        tags.writeName(writer, 329)
        writer.stringValue(name)
        tags.writeName(writer, 139)
        writer.stringValue(description)
        tags.writeName(writer, 41)
        // isActive is a plain Boolean, so it is always written as true or false, never null.
        writer.booleanValue(isActive)
        tags.writeName(writer, 260)
        writer.stringValue(id)
        tags.writeName(writer, 211)
        writer.stringValue(value)
    }

    @Throws(IOException::class)
    fun writeTo(
        gson: Gson,
        writer: JsonOutput,
        tags: FieldNameWriter,
    ) {
        // writeFields must be called between openObject and closeObject, because it only writes
        // names and values.
        writer.openObject()
        writeFields(gson, writer, tags)
        writer.closeObject()
    }

    // These accessors return whatever readField last stored, including null.
    fun nameValue(): String? = name

    fun idValue(): String? = id

    fun dataValue(): OptionData? = data
}
