package model

import java.lang.reflect.Method
import java.nio.ByteBuffer

public class ScreenState(
    public val background: StateValue<ScreenConfig> = StateValue(
        ScreenConfig("", "", "", "", true, StepStatus.ACTIVE, 0, description = "", visible = true)
    ),
    public val enabled: StateValue<Boolean> = StateValue(true),
    public val mode: StateValue<DisplayMode> = StateValue(DisplayMode.NONE),
    public val scaleX: StateValue<Double> = StateValue(0.0),
    public val scaleY: StateValue<Double> = StateValue(0.0),
    public val count: StateValue<Long> = StateValue(0L),
    public val visible: StateValue<Boolean> = StateValue(false),
    public val ratio: StateValue<Double> = StateValue(0.0),
    public val offsetX: StateValue<Double> = StateValue(0.0),
    public val total: StateValue<Long> = StateValue(0L),
    public val selected: StateValue<Boolean> = StateValue(false),
    public val alpha: StateValue<Double> = StateValue(0.0),
    public val minValue: StateValue<Double> = StateValue(0.0),
    public val maxCount: StateValue<Long> = StateValue(0L),
    public val locked: StateValue<Boolean> = StateValue(false),
    public val threshold: StateValue<Double> = StateValue(0.0),
    public val lowRatio: StateValue<Double> = StateValue(0.0),
    public val highCount: StateValue<Long> = StateValue(0L),
    public val checked: StateValue<Boolean> = StateValue(false),
    public val weight: StateValue<Double> = StateValue(0.0),
    public val bias: StateValue<Double> = StateValue(0.0),
    public val steps: StateValue<Long> = StateValue(0L),
    public val hidden: StateValue<Boolean> = StateValue(false),
    public val pinned: StateValue<Boolean> = StateValue(false),
    public val items: StateValue<List<ListItem>> = StateValue(emptyList())
) : ViewState {

    public fun copy(
        background: StateValue<ScreenConfig> = this.background,
        enabled: StateValue<Boolean> = this.enabled,
        mode: StateValue<DisplayMode> = this.mode,
        scaleX: StateValue<Double> = this.scaleX,
        scaleY: StateValue<Double> = this.scaleY,
        count: StateValue<Long> = this.count,
        visible: StateValue<Boolean> = this.visible,
        ratio: StateValue<Double> = this.ratio,
        offsetX: StateValue<Double> = this.offsetX,
        total: StateValue<Long> = this.total,
        selected: StateValue<Boolean> = this.selected,
        alpha: StateValue<Double> = this.alpha,
        minValue: StateValue<Double> = this.minValue,
        maxCount: StateValue<Long> = this.maxCount,
        locked: StateValue<Boolean> = this.locked,
        threshold: StateValue<Double> = this.threshold,
        lowRatio: StateValue<Double> = this.lowRatio,
        highCount: StateValue<Long> = this.highCount,
        checked: StateValue<Boolean> = this.checked,
        weight: StateValue<Double> = this.weight,
        bias: StateValue<Double> = this.bias,
        steps: StateValue<Long> = this.steps,
        hidden: StateValue<Boolean> = this.hidden,
        pinned: StateValue<Boolean> = this.pinned,
        items: StateValue<List<ListItem>> = this.items
    ): ScreenState {
        return ScreenState(
            background = background, enabled
                = enabled, mode =
                mode, scaleX =
                scaleX, scaleY =
                scaleY, count =
                count, visible =
                visible, ratio =
                ratio, offsetX =
                offsetX, total =
                total, selected =
                selected, alpha =
                alpha, minValue =
                minValue, maxCount =
                maxCount, locked =
                locked, threshold =
                threshold, lowRatio
                = lowRatio, highCount =
                highCount, checked =
                checked, weight =
                weight, bias =
                bias, steps =
                steps, hidden =
                hidden, pinned =
                pinned, items =
                items
        )
    }

    public override fun toString(): String {
        return decodeString(34, '\ua92b', 0).intern() + this.background + decodeString(12, '\ub4aa', 34).intern() + this.enabled + decodeString(17, '\u0000', 46).intern() + this.mode + decodeString(37, '\u177c', 63).intern() + this.scaleX + decodeString(40, '\ue4b8', 100).intern() + this.scaleY + decodeString(35, '\u0000', 140).intern() + this.count + decodeString(39, '\u0000', 175).intern() + this.visible + decodeString(34, '\u0000', 214).intern() + this.ratio + decodeString(37, '\u0000', 248).intern() + this.offsetX + decodeString(32, '\u0000', 285).intern() + this.total + decodeString(36, '\u7950', 317).intern() + this.selected + decodeString(24, '\u0000', 353).intern() + this.alpha + decodeString(27, '\u2731', 377).intern() + this.minValue + decodeString(22, '\u9025', 404).intern() + this.maxCount + decodeString(26, '\u0000', 426).intern() + this.locked + decodeString(31, '\u612e', 452).intern() + this.threshold + decodeString(34, '\u0000', 483).intern() + this.lowRatio + decodeString(29, '\u26ba', 517).intern() + this.highCount + decodeString(33, '\u0000', 546).intern() + this.checked + decodeString(33, '\u0000', 579).intern() + this.weight + decodeString(36, '\u0000', 612).intern() + this.bias + decodeString(31, '\u85cf', 648).intern() + this.steps + decodeString(35, '\ue0d2', 679).intern() + this.hidden + decodeString(18, '\u7b59', 714).intern() + this.pinned + decodeString(16, '\u8fb7', 732).intern() + this.items + decodeString(1, '\u0000', 748).intern()
    }

    public override fun hashCode(): Int {
        var result: Int = this.background.hashCode()
        result = result * 31 + this.enabled.hashCode()
        result = result * 31 + this.mode.hashCode()
        result = result * 31 + this.scaleX.hashCode()
        result = result * 31 + this.scaleY.hashCode()
        result = result * 31 + this.count.hashCode()
        result = result * 31 + this.visible.hashCode()
        result = result * 31 + this.ratio.hashCode()
        result = result * 31 + this.offsetX.hashCode()
        result = result * 31 + this.total.hashCode()
        result = result * 31 + this.selected.hashCode()
        result = result * 31 + this.alpha.hashCode()
        result = result * 31 + this.minValue.hashCode()
        result = result * 31 + this.maxCount.hashCode()
        result = result * 31 + this.locked.hashCode()
        result = result * 31 + this.threshold.hashCode()
        result = result * 31 + this.lowRatio.hashCode()
        result = result * 31 + this.highCount.hashCode()
        result = result * 31 + this.checked.hashCode()
        result = result * 31 + this.weight.hashCode()
        result = result * 31 + this.bias.hashCode()
        result = result * 31 + this.steps.hashCode()
        result = result * 31 + this.hidden.hashCode()
        result = result * 31 + this.pinned.hashCode()
        result = result * 31 + this.items.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenState) {
            return false
        }
        if (this.background != other.background) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.mode != other.mode) {
            return false
        }
        if (this.scaleX != other.scaleX) {
            return false
        }
        if (this.scaleY != other.scaleY) {
            return false
        }
        if (this.count != other.count) {
            return false
        }
        if (this.visible != other.visible) {
            return false
        }
        if (this.ratio != other.ratio) {
            return false
        }
        if (this.offsetX != other.offsetX) {
            return false
        }
        if (this.total != other.total) {
            return false
        }
        if (this.selected != other.selected) {
            return false
        }
        if (this.alpha != other.alpha) {
            return false
        }
        if (this.minValue != other.minValue) {
            return false
        }
        if (this.maxCount != other.maxCount) {
            return false
        }
        if (this.locked != other.locked) {
            return false
        }
        if (this.threshold != other.threshold) {
            return false
        }
        if (this.lowRatio != other.lowRatio) {
            return false
        }
        if (this.highCount != other.highCount) {
            return false
        }
        if (this.checked != other.checked) {
            return false
        }
        if (this.weight != other.weight) {
            return false
        }
        if (this.bias != other.bias) {
            return false
        }
        if (this.steps != other.steps) {
            return false
        }
        if (this.hidden != other.hidden) {
            return false
        }
        if (this.pinned != other.pinned) {
            return false
        }
        if (this.items != other.items) {
            return false
        }
        return true
    }

    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private const val STRING_KEY: Long = -4009822249694970585L

        private val ENCODED_CHARS: CharArray = CharArray(749).also {
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(it, 0, 749)
        }

        /**
         * Decodes [count] characters of [ENCODED_CHARS] starting at [offset], using [key]
         * and helper methods that are resolved by reflection and cached in [ReflectionCache].
         */
        private fun decodeString(count: Int, key: Char, offset: Int): String {
            val counter = IndexHolder()
            val values = LongArray(count)
            counter.index = 0
            try {
                while (counter.index < count) {
                    val position = counter.index
                    val encoded = ENCODED_CHARS[counter.index + offset]
                    var mixMethod: Any? = ReflectionCache.methods.get(-1906896943)
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        mixMethod = owner.getMethod(
                            decodeMethodName(first.toInt(), second.toInt(), second.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1906896943, mixMethod)
                    }
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                    val index = counter.index.toLong()
                    var keyMethod: Any? = ReflectionCache.methods.get(-1618389283)
                    if (keyMethod == null) {
                        keyMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, keyMethod)
                    }
                    values[position] = (keyMethod as Method).invoke(null, mixed, index, STRING_KEY, key.code) as Long
                    advanceIndex(counter)
                }
                val chars = CharArray(values.size)
                counter.index = 0
                while (counter.index < count) {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    advanceIndex(counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the counter on through a reflectively resolved, cached helper.
        private fun advanceIndex(counter: IndexHolder) {
            var advanceMethod: Any? = ReflectionCache.methods.get(-583565890)
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val first: Byte = -1
                val second = (-first).toByte()
                advanceMethod = owner.getMethod(
                    decodeMethodName(first.toInt(), second.toInt(), second - 1),
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-583565890, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, counter, counter)
        }

        // Builds a method name from NAME_BYTES; the result has 1 - lengthFactor * 2 characters.
        private fun decodeMethodName(start: Int, base: Int, lengthFactor: Int): String {
            val source: ByteArray? = NAME_BYTES
            var value = base * 4 + 112
            var position = start + 4
            val length = 1 - lengthFactor * 2
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = position + last
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                val step = source!![position]
                index = next
                value += step
            }
        }
    }
}
