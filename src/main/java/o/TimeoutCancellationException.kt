/*
 * Turns an isUK record into a StatisticsCategoryModel, and turns that model into a chart entry.
 * IconCompatParcelizer reads the record's fields through accessors. It combines them with strings
 * that decodeString builds from the private tables, and it maps each nested item with the same
 * defaultSign. createChartEntry reads the model back, drops the icon for small percents and
 * derives a color from the model's color and value. Both public methods advance the
 * viewModels/viewModelsdefault counter pair, and the parity of those counters picks branches.
 * decodeString and decodeMethodName share the decodeStep counters and byte tables, and they cache
 * reflectively looked-up Method objects in getDg9's map under fixed integer keys.
 */
package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import ro.fenbeto.enrollment.model.StatisticsCategoryModel
import java.lang.reflect.Method

object TimeoutCancellationException {
    private val IconCompatParcelizer: ShortArray? = null
    /**
     * Byte table that decodeMethodName walks to build each name; the third lookup in decodeString
     * also uses its size as the seed.
     */
    private val nameKey: ByteArray? = byteArrayOf()
    private val nameSeed = 48
    /**
     * Counter pair that decodeString advances by fixed steps modulo 128; the parity of a step
     * chooses between branches.
     */
    private var decodeStep = 0
    private var decodeStepMirror = 1
    /**
     * Counter pair used the same way by the two public methods; each value stays in 0..127 because
     * of the modulo.
     */
    private var viewModels = 0
    private var viewModelsdefault = 1
    /**
     * Integer keys; decodeString XORs write and read with one fixed 64-bit constant to get a start
     * offset and a length adjustment, and passes ActivityViewModelLazyKt to a reflective call.
     */
    private var write = -1307826634
    private var read = -178376884
    private var ActivityViewModelLazyKt = -1874669702
    /**
     * Byte table read character by character in decodeString; its presence also decides whether
     * the byte path can be taken.
     */
    private var RemoteActionCompatParcelizer: ByteArray? = byteArrayOf()

    @JvmStatic
    fun IconCompatParcelizer(uk: isUK, color: String, defaultSign: String?): StatisticsCategoryModel {
        val label = uk.ActivityViewModelLazyKt()
        val description = uk.IconCompatParcelizer()
        val currency = uk.read()
        val prefixOut = arrayOfNulls<Any>(1)
        // The name is this decoded prefix followed by the currency; intern returns the pooled
        // instance of the decoded text.
        decodeString(-1696391100, 0, -1196558696, 0, -19, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val name = StringBuilder(prefix).append(currency).toString()
        // An empty or null text field falls back to a random element of a shared list, because
        // shuffled().last() picks one at random; last() throws if that list is empty.
        val reference = if (!TextUtils.isEmpty(uk.RemoteActionCompatParcelizer())) {
            getOriginalDocumentPresentannotations.IconCompatParcelizer(uk.RemoteActionCompatParcelizer()!!)
        } else {
            (createDispatcher.read.ActivityViewModelLazyKt().shuffled().last() as Number).toInt()
        }
        val value = uk.invoke()
        val date = uk.viewModels().toString()
        val percent = uk.write()
        val displaySign: String
        // A null defaultSign is replaced by a decoded sign; the counter parity selects lengthSeed
        // 71 or -19, and the other arguments are identical.
        if (defaultSign == null) {
            val step = viewModels + 67
            viewModelsdefault = step % 128
            val signOut = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decodeString(-1696391122, 0, -1196558629, 0, 71, signOut)
            } else {
                decodeString(-1696391122, 0, -1196558629, 0, -19, signOut)
            }
            displaySign = (signOut[0] as String).intern()
        } else {
            displaySign = defaultSign
        }

        // The item list comes from isUK.ActivityViewModelLazyKt with the record in an argument
        // array and its identity hash; a non-list result or an element of another type throws
        // ClassCastException.
        val items = (isUK.ActivityViewModelLazyKt(arrayOf<Any?>(uk), 794009991, -794009991, System.identityHashCode(uk)) as List<*>).map {
            SdkConfigurationSydeVioCompanion.write(it as setDefaultAccessibilityFocuslambda0, defaultSign)
        }
        val model = StatisticsCategoryModel(label, description, name, reference, value, date, percent, displaySign, color, items)
        // Advances the counter pair so that the next call starts from a different step, modulo
        // 128.
        val step = viewModelsdefault + 111
        viewModels = step % 128
        return model
    }

    @JvmStatic
    fun createChartEntry(model: StatisticsCategoryModel, drawable: Drawable?): PersonDetailViewModelgetLicenseStartDateValidatorhasDriverLicenseValidationFlow1 {
        var icon = drawable
        val step = viewModels + 57
        viewModelsdefault = step % 128
        val percentage = model.percent.toFloat()
        val name = model.name
        val hideIcon = if (step % 2 == 0) {
            val checkedPercent = model.percent.toFloat()
            (null as Array<Any>?)!!.size
            checkedPercent < 4.0f
        } else {
            model.percent.toFloat() < 4.0f
        }
        if (hideIcon) {
            val nextStep = viewModelsdefault + 39
            viewModels = nextStep % 128
            icon = null
        }
        // The entry's color depends on both the model's color and its value, as combined by
        // JobCancellationException.
        val color = JobCancellationException(model.color, model.value)

        val entry = PersonDetailViewModelgetLicenseStartDateValidatorhasDriverLicenseValidationFlow1(percentage, name, icon, color)
        val lastStep = viewModelsdefault + 91
        viewModels = lastStep % 128
        return entry
    }

    // Decodes an obfuscated string from the encoded tables into out[0].
    private fun decodeString(key: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
        // Running state lives in holder: IconCompatParcelizer is the table read index, write and
        // read are the current and previous characters, and RemoteActionCompatParcelizer counts
        // the characters produced.
        val holder = getDg4()
        val builder = StringBuilder()
        val readKey = read
        // The length comes from a static method called with lengthSeed and the read key; the
        // Method is looked up once and cached, and any wrapped exception is unwrapped so that
        // callers see its cause.
        var length = try {
            var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
            if (method == null) {
                val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                val low: Byte = 0
                val high = (low - 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(low.toInt(), high, (high + 1).toByte().toShort(), nameOut)
                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthSeed, readKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A length of -1 means the real length has to be read from a table.
        val fromTable = length == -1
        if (fromTable) {
            val step = decodeStep + 45
            decodeStepMirror = step % 128
            val source = RemoteActionCompatParcelizer
            val converted: ByteArray?
            if (source != null) {
                val size = source.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    val value = source[index]
                    val convertedByte = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(26780931)
                        if (method == null) {
                            val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val low: Byte = 1
                            val high = (-low).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(low.toInt(), high, (high + 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(26780931, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = convertedByte
                    index++
                }
                converted = copy
            } else {
                converted = source
            }
            // With no byte table, the length is the short table entry at the decoded write key
            // plus offset, XORed with the constant, plus the decoded read key, narrowed to a
            // short.
            if (converted == null) {
                length = ((IconCompatParcelizer!![(write.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (read.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            } else {
                // A reflective call maps offset and the write key to a position; that byte, XORed
                // and added to the decoded read key, wraps to a byte, so the length falls in
                // -128..127.
                val table = RemoteActionCompatParcelizer
                val writeKey = write
                val position = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-2013912985)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\u3a43', 1518, 41) as Class<*>
                        val low: Byte = 0
                        val high = (low - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(low.toInt(), high, (high + 1).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, writeKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (read.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            }
        }
        // A length of zero or less skips decoding, and the builder stays empty.
        if (length > 0) {
            // The read index starts at the decoded write key plus offset + length - 2; for offset
            // 10 and length 5 that is the decoded key plus 13.
            val start = (write.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
            // Only when the length came from a table can counter parity add 1 to the start index.
            val adjust = if (fromTable) {
                val step = decodeStep + 15
                decodeStepMirror = step % 128
                if (step % 2 == 0) 0 else 1
            } else {
                0
            }
            holder.IconCompatParcelizer = adjust + start
            val tableKey = ActivityViewModelLazyKt
            // A cached reflective call seeds the builder from holder, key and the table key and
            // returns the StringBuilder; holder.write is appended as the first character and
            // becomes the previous character.
            val first = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-225920088)
                if (method == null) {
                    val type = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                    val low = nameKey!!.size.toByte()
                    val high = (low - 5).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(low.toInt(), high, (high + 1).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-225920088, method)
                }
                (method as Method).invoke(null, holder, key, tableKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (first as StringBuilder).append(holder.write)
            holder.read = holder.write
            // This XORed copy only decides useBytes; the reads inside the loop index the stored
            // table directly.
            var source = RemoteActionCompatParcelizer
            if (source != null) {
                val step = decodeStepMirror + 77
                decodeStep = step % 128
                val size = source.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    val innerStep = decodeStep + 7
                    decodeStepMirror = innerStep % 128
                    copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index++
                }
                source = copy
            }
            // The byte path is used only when the table exists and the counter step is even.
            val useBytes = if (source != null) {
                val step = decodeStepMirror + 17
                decodeStep = step % 128
                step % 2 == 0
            } else {
                false
            }
            // The counter starts at 1 because the first character is already produced, so length 5
            // appends four more characters.
            holder.RemoteActionCompatParcelizer = 1
            while (holder.RemoteActionCompatParcelizer < length) {
                val step = decodeStep + 9
                decodeStepMirror = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                if (useBytes) {
                    val byteStep = decodeStep + 11
                    decodeStepMirror = byteStep % 128
                    if (byteStep % 2 == 0) {
                        val scrambled = (RemoteActionCompatParcelizer!![holder.IconCompatParcelizer++].toLong()
                                * 2757709225393008478L).toInt().toByte()
                        holder.write = (holder.read.code shr ((scrambled.toInt() shr delta.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Each character adds a transformed table entry to the previous character,
                        // so every output character depends on all earlier ones.
                        holder.write = ((((RemoteActionCompatParcelizer!![holder.IconCompatParcelizer--].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt() xor mask.toInt())
                                + holder.read.code).toChar()
                    }
                    val afterStep = decodeStep + 43
                    decodeStepMirror = afterStep % 128
                } else {
                    // Short-table path: the same chaining formula as the byte path, with 16-bit
                    // narrowing instead of 8-bit.
                    holder.write = ((((IconCompatParcelizer!![holder.IconCompatParcelizer--].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt() xor mask.toInt())
                            + holder.read.code).toChar()
                }
                builder.append(holder.write)
                holder.read = holder.write
                holder.RemoteActionCompatParcelizer++
            }
        }
        // The result is always written to out[0], even when nothing was appended.
        out[0] = builder.toString()
    }

    // Builds a reflective method name from the name key table into out[0].
    private fun decodeMethodName(seed: Int, start: Byte, count: Short, out: Array<Any?>) {
        // The output length is count * 2 + 1; the first two callers pass count 0, which gives a
        // single byte.
        var index = start + 4
        val size = count * 2 + 1
        // The first byte is seed * 2 + 102, and each later byte subtracts the next nameKey entry
        // from the running value.
        var value = seed * 2 + 102
        val table = nameKey
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        // A null table makes the first value the index minus the seed-derived value.
        if (table == null) {
            value = index + -value
        }
        while (true) {
            result[position] = value.toByte()
            index++
            val next = position + 1
            if (position == last) {
                // ISO-8859-1 maps each byte one-to-one to a char with the same code, 0..255.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = table!![index]
            position = next
            value += -step
        }
    }
}
