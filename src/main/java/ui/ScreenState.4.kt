package ui

import java.lang.reflect.Method
import java.nio.ByteBuffer

data class ScreenState(
    val text0: ObservableValue<String> = ObservableValue(""),
    private val flagA: ObservableValue<Boolean> = ObservableValue(false),
    val flagB: ObservableValue<Boolean> = ObservableValue(false, persistent = true),
    val count: ObservableValue<Int> = ObservableValue(0),
    val timestamp: ObservableValue<Long> = ObservableValue(0L),
    val subtitle: ObservableValue<String> = ObservableValue(""),
    val flagC: ObservableValue<Boolean> = ObservableValue(false),
    val flagD: ObservableValue<Boolean> = ObservableValue(false),
    val mode: ObservableValue<ViewMode> = ObservableValue(
        ViewMode.SESSION),
    val flagE: ObservableValue<Boolean> = ObservableValue(false),
    val flagF: ObservableValue<Boolean> = ObservableValue(false),
    val flagG: ObservableValue<Boolean> = ObservableValue(false),
    val flagH: ObservableValue<Boolean> = ObservableValue(false),
    val pair: ObservableValue<Pair<Boolean, Boolean>> = ObservableValue(Pair(false, false)),
    val status: ObservableValue<ScreenStatus> = ObservableValue(ScreenStatus.ERROR),
    val label: ObservableValue<String> = ObservableValue(""),
    val flagI: ObservableValue<Boolean> = ObservableValue(false),
    val flagJ: ObservableValue<Boolean> = ObservableValue(false),
    val flagK: ObservableValue<Boolean> = ObservableValue(false),
    val flagL: ObservableValue<Boolean> = ObservableValue(false),
    val name: ObservableValue<String> = ObservableValue(""),
    val flagM: ObservableValue<Boolean> = ObservableValue(false),
    val flagN: ObservableValue<Boolean> = ObservableValue(false),
    val flagO: ObservableValue<Boolean> = ObservableValue(false),
    val flagP: ObservableValue<Boolean> = ObservableValue(false),
    private val flagQ: ObservableValue<Boolean> = ObservableValue(true),
    private val flagR: ObservableValue<Boolean> = ObservableValue(false),
    val flagS: ObservableValue<Boolean> = ObservableValue(false),
    val flagT: ObservableValue<Boolean> = ObservableValue(false),
    val flagU: ObservableValue<Boolean> = ObservableValue(false),
    val flagV: ObservableValue<Boolean> = ObservableValue(false),
    val flagW: ObservableValue<Boolean> = ObservableValue(false),
    val builder: FlowState = FlowState.INITIAL_STATE,
    val index: Int = 0) : ViewState {

    // Field labels are stored encoded and decoded on demand.
    override fun toString(): String = StringBuilder(decode(38, '\u0000', 0)).append(text0)
        .append(decode(19, '\u6928', 38)).append(flagA)
        .append(decode(18, '\ueefc', 57)).append(flagB)
        .append(decode(24, '\u4040', 75)).append(count)
        .append(decode(33, '\u0000', 99)).append(timestamp)
        .append(decode(8, '\u0000', 132)).append(subtitle)
        .append(decode(20, '\u55ed', 140)).append(flagC)
        .append(decode(29, '\uc7f7', 160)).append(flagD)
        .append(decode(11, '\u8b33', 189)).append(mode)
        .append(decode(10, '\u89b5', 200)).append(flagE)
        .append(decode(22, '\u0000', 210)).append(flagF)
        .append(decode(22, '\u0000', 232)).append(flagG)
        .append(decode(17, '\u8b0a', 254)).append(flagH)
        .append(decode(18, '\u0000', 271)).append(pair)
        .append(decode(22, '\u0103', 289)).append(status)
        .append(decode(14, '\uc218', 311)).append(label)
        .append(decode(24, '\u07a0', 325)).append(flagI)
        .append(decode(26, '\u6d0b', 349)).append(flagJ)
        .append(decode(30, '\u0000', 375)).append(flagK)
        .append(decode(22, '\u0000', 405)).append(flagL)
        .append(decode(26, '\u3ecb', 427)).append(name)
        .append(decode(39, '\u0000', 453)).append(flagM)
        .append(decode(38, '\u0000', 492)).append(flagN)
        .append(decode(21, '\u295b', 530)).append(flagO)
        .append(decode(27, '\u0000', 551)).append(flagP)
        .append(decode(24, '\u5223', 578)).append(flagQ)
        .append(decode(24, '\u0000', 602)).append(flagR)
        .append(decode(32, '\ufbcf', 626)).append(flagS)
        .append(decode(33, '\u0000', 658)).append(flagT)
        .append(decode(39, '\uf0a1', 691)).append(flagU)
        .append(decode(22, '\u0000', 730)).append(flagV)
        .append(decode(21, '\u91fc', 752)).append(flagW)
        .append(decode(11, '\u0000', 773)).append(builder)
        .append(decode(18, '\u0000', 784)).append(index)
        .append(decode(1, '\u0000', 802)).toString()
}

private val encodedBytes = byteArrayOf()

private val encodedChars = loadEncodedChars()

private val seed = 3769530557106774726L

private fun loadEncodedChars(): CharArray {
    val c = CharArray(803)
    ByteBuffer.wrap("".toByteArray(
        Charsets.ISO_8859_1)).asCharBuffer().get(c, 0, 803)
    return c
}

private fun decode(length: Int, key: Char, offset: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeString(length, key, offset, out)
    return (out[0] as String).intern()
}

private fun decodeName(start: Short, position: Short, count: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeBytes(start, position, count, out)
    return out[0] as String
}

// Looks up a static method once, caches it by key and invokes it, unwrapping any cause.
private fun invokeCached(key: Int, args: Array<Any?>, create: () -> Method): Any? {
    val cache = ReflectionCache.methodCache
    try {
        val m = cache.get(key) as Method? ?: create().also { cache.put(key, it) }
        return m.invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun decodeBytes(start: Short, position: Short, count: Int, out: Array<Any?>) = with(ByteArray(1 - count * 4)) {
    val bs = encodedBytes
    var j = -1
    var bOff = position + 4
    val len = size - 1
    var sB = start * 4 + 112
    while (true) {
        this[++j] = sB.toByte()
        if (j == len) break else sB += bs[++bOff]
    }
    out[0] = toString(Charsets.ISO_8859_1)
}

private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    val s = LoopCounter()
    val chars = LongArray(length)
    s.index = 0
    while (s.index < length) {
        val m = s.index
        val c = encodedChars[s.index + offset]
        val decrypted = invokeCached(-1906896943, arrayOf<Any?>(c.code)) {
            (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType!!)
        } as Long
        val l = s.index.toLong()
        val ul = invokeCached(-1618389283, arrayOf<Any?>(decrypted, l, seed, key.code)) {
            (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
        } as Long
        chars[m] = ul
        // Advances the counter.
        invokeCached(-583565890, arrayOf<Any?>(s, s)) {
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeName(1, -1, 0), Any::class.java, Any::class.java)
        }
    }
    val result = CharArray(chars.size)
    s.index = 0
    while (s.index < length) {
        result[s.index] = chars[s.index].toInt().toChar()
        invokeCached(-583565890, arrayOf<Any?>(s, s)) {
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeName(1, -1, 0), Any::class.java, Any::class.java)
        }
    }
    out[0] = String(result)
}
