/*
 * Builds the onboarding details view state from a loaded actual-state resource and the
 * nomenclatures given at construction. invoke merges both through StateMapper.combine. It reads
 * the primary, secondary and extra texts from the state's Mapper, plus a string from
 * ActualState.dispatch, and wraps each one as a UiEvent resource beside the two flags and the
 * options list. The secondary, extra and dispatched texts fall back to an empty string when they
 * equal the value decodeString produces. The counters sit in the companion object, so every
 * instance and every call shares and updates them.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.ActualState
import domain.DecodeData
import domain.Mapper
import domain.Nomenclatures
import domain.ReflectionCache
import domain.Resource
import domain.StateMapper
import domain.StringCompare
import domain.UiEvent
import domain.ViewState
import java.lang.reflect.Method

/**
 * Captures the nomenclatures resource once; each invoke pairs it with the actual state passed in.
 */
internal class HandleEventStateBuilder(
    private val nomenclatures: Resource<Nomenclatures>,
) : Function2<ViewState, Resource<ActualState>, ViewState> {

    /**
     * These counters are class-level, so all instances share them; each update is taken modulo
     * 128, keeping them within 0..127.
     */
    private companion object {
        private var decodeStep: Int = 0
        private var decodeStepShadow: Int = 1
        private var stepCounter: Int = 0
        private var stepCounterShadow: Int = 1
        /**
         * Fixed key mixed into the array preparation and passed to every per-character helper
         * call.
         */
        private val seed: Long = -1072915050586816497L
    }

    // Decodes an obfuscated string; each character is transformed by reflectively loaded helpers.
    private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
        // Works in place on the array returned by DecodeData.prepare. Each character from index 4
        // onward is XORed with the character at position % 4 and passed to the reflective helper
        // u, together with its offset past index 4 and the seed. The Char that u returns replaces
        // the original character.
        val data = DecodeData()
        val cs1 = DecodeData.prepare(
            seed xor 0xc2633718d77256e4uL.toLong(),
            cs, i,
        )
        data.position = 4
        // The loop body never advances data.position itself, so the loop ends only through helper
        // w, which receives data as both arguments on every pass.
        while (data.position < cs1.size) {
            val i2 = decodeStep + 123
            decodeStepShadow = i2 % 128
            data.offset = data.position - 4
            val i5 = data.position
            val l =
                (cs1[data.position].code xor cs1[data.position % 4].code).toLong()
            val l1 = data.offset.toLong()
            val l2 = seed
            val charValue: Char
            try {
                val os1 = arrayOf<Any?>(l, l1, l2)
                // Each Method is looked up once and cached in ReflectionCache.methods under a
                // fixed key, and later passes reuse it.
                var o1 = ReflectionCache.methods[-1783642377]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("u", Long::class.java, Long::class.java, Long::class.java)
                    ReflectionCache.methods[-1783642377] = o1
                }
                // A null receiver works only if u is static.
                charValue = (o1 as Method).invoke(null, *os1) as Char
            } catch (e1: Throwable) {
                // Method.invoke wraps exceptions thrown by the target; rethrowing the cause
                // surfaces the helper's own exception, and the wrapper is thrown only when it has
                // no cause.
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            cs1[i5] = charValue
            try {
                val os2 = arrayOf<Any?>(data, data)
                var o2 = ReflectionCache.methods[-551961777]
                if (o2 == null) {
                    o2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("w", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-551961777] = o2
                }
                (o2 as Method).invoke(null, *os2)
            } catch (e1: Throwable) {
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            val i6 = decodeStepShadow + 25
            decodeStep = i6 % 128
        }
        // Only characters from index 4 onward form the result; for example, a prepared array of 9
        // characters yields a 5-character string.
        val s = String(cs1, 4, cs1.size - 4)
        val i7 = decodeStepShadow + 37
        decodeStep = i7 % 128
        if (i7 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // The string is handed back through os[0] instead of a return value, and callers cast it
        // to String.
        os[0] = s
    }

    override fun invoke(
        of: ViewState,
        available: Resource<ActualState>,
    ): ViewState {
        // With stepCounterShadow at its initial 1, i is 92 and stepCounter becomes 92.
        val i = stepCounterShadow + 91
        stepCounter = i % 128
        val available1 = Resource(
            StateMapper.combine(
                available.value(),
                nomenclatures.value(),
            ),
            null, false, null, false, 30,
        )
        val urlValue = available.value()
        // The primary text is used as it is, with no empty-string fallback, unlike the three texts
        // below.
        val rawValue = (ActualState.dispatch(arrayOf<Any?>(urlValue), 594614147, -594614147, System.identityHashCode(urlValue)) as Mapper).primaryText()
        val event = UiEvent(
            rawValue,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null, 508,
        )
        val available2 = Resource(event, null, false, null, false, 30)
        val urlValue2 = available.value()
        val rawValue2 = (ActualState.dispatch(arrayOf<Any?>(urlValue2), 594614147, -594614147, System.identityHashCode(urlValue2)) as Mapper).secondaryText()
        // Each of the three comparisons decodes an identical five-character array with the same
        // index argument.
        val cs = charArrayOf('\uEB4B', '\u9C39', '\uEB6B', '\u560E', '\u2DC6')
        val os = arrayOfNulls<Any>(1)
        decodeString(cs, 1, os)
        val xParam = (os[0] as String).intern()
        val rawValue1: String
        // If the secondary text equals the decoded value, the field is set to an empty string;
        // otherwise the text is read again through a fresh dispatch call.
        if (!StringCompare.areEqual(rawValue2, xParam)) {
            val i1 = stepCounter + 3
            stepCounterShadow = i1 % 128
            val urlValue1 = available.value()
            rawValue1 = (ActualState.dispatch(arrayOf<Any?>(urlValue1), 594614147, -594614147, System.identityHashCode(urlValue1)) as Mapper).secondaryText()
            if (i1 % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        } else {
            rawValue1 = ""
        }
        val event1 = UiEvent(
            rawValue1,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null, 508,
        )
        val available3 = Resource(event1, null, false, null, false, 30)
        val urlValue3 = available.value()
        val rawValue4 = (ActualState.dispatch(arrayOf<Any?>(urlValue3), 594614147, -594614147, System.identityHashCode(urlValue3)) as Mapper).extraText()
        val cs1 = charArrayOf('\uEB4B', '\u9C39', '\uEB6B', '\u560E', '\u2DC6')
        val os1 = arrayOfNulls<Any>(1)
        decodeString(cs1, 1, os1)
        val xParam1 = (os1[0] as String).intern()
        val rawValue3: String
        if (!StringCompare.areEqual(rawValue4, xParam1)) {
            val urlValue4 = available.value()
            rawValue3 = (ActualState.dispatch(arrayOf<Any?>(urlValue4), 594614147, -594614147, System.identityHashCode(urlValue4)) as Mapper).extraText()
            val i2 = stepCounter + 41
            stepCounterShadow = i2 % 128
        } else {
            rawValue3 = ""
        }
        val event2 = UiEvent(
            rawValue3,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null, 508,
        )
        val available4 = Resource(event2, null, false, null, false, 30)
        // Flags and options are wrapped unchanged. available9 records whether options has any
        // entries, so an empty list gives false.
        val available5 = Resource(available.value().primaryFlag(), null, false, null, false, 30)
        val available6 = Resource(available.value().secondaryFlag(), null, false, null, false, 30)
        val available7 = Resource(available.value().options(), null, false, null, false, 30)
        val available8 = Resource(available.value().options(), null, false, null, false, 30)
        val available9 = Resource(
            !available.value().options().isEmpty(),
            null, false, null, false, 30,
        )
        val urlValue5 = available.value()
        // This dispatch uses a different key pair and is cast straight to String rather than to a
        // Mapper.
        val swParam = ActualState.dispatch(arrayOf<Any?>(urlValue5), 1482376397, -1482376396, System.identityHashCode(urlValue5)) as String
        val cs2 = charArrayOf('\uEB4B', '\u9C39', '\uEB6B', '\u560E', '\u2DC6')
        val os2 = arrayOfNulls<Any>(1)
        decodeString(cs2, 1, os2)
        val xParam3 = (os2[0] as String).intern()
        val rawValue5: String
        if (!StringCompare.areEqual(swParam, xParam3)) {
            val urlValue6 = available.value()
            rawValue5 = ActualState.dispatch(arrayOf<Any?>(urlValue6), 1482376397, -1482376396, System.identityHashCode(urlValue6)) as String
        } else {
            rawValue5 = ""
        }
        val event3 = UiEvent(
            rawValue5,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null, 508,
        )
        // available8 and available7 carry the same options list into two different positions.
        val result = ViewState.copyWith(
            of,
            null,
            null,
            available1,
            available2,
            available3,
            available4,
            available5,
            null,
            available6,
            available9,
            null,
            null,
            null,
            available8,
            available7,
            null,
            Resource(event3, null, false, null, false, 30), 40067,
        )
        if (i % 2 != 0) {
            23 / 0
        }
        val i3 = stepCounterShadow + 37
        stepCounter = i3 % 128
        return result
    }
}
