/*
 * Holds a fixed snapshot of enrollment settings (text labels, timestamps, flags, counts, lists, a
 * date, an OverdraftModel and several option and builder holders) and gives it value equality over
 * every constructor property. All properties are private and have no accessors, so equals is the
 * only code here that reads them. The companion object keeps two counters shared by all instances,
 * which some mismatch branches of equals rewrite. It also holds a routine that builds a string
 * from a running byte sum and hands it back through a one-slot array.
 */
package app

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

/**
 * Every property is a private val fixed at construction, so a comparison result can only change if
 * the lists, Date or model passed in are mutated elsewhere.
 */
class EnrollmentProfile(
    private val name1: String,
    private val name2: String,
    private val thirdName: String,
    private val label1: String,
    private val label2: String,
    private val timeA: Long,
    private val label3: String,
    private val holderA: OptionState,
    private val builderA: GenericSydeVioBuilderCompanion,
    private val label4: String,
    private val holderB: FlowState,
    private val builderB: SydeVioStepBuilder,
    private val label5: String,
    private val holderC: StepMode,
    private val holderD: StepState,
    private val label6: String,
    private val label7: String,
    private val listA: List<String>,
    private val listB: List<String>,
    private val timeB: Long,
    private val ratio: Double,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val flagC: Boolean,
    private val label8: String,
    private val countA: Int,
    private val countB: Int,
    private val date: Date,
    private val label9: String,
    private val flagD: Boolean,
    private val flagE: Boolean,
    private val label10: String,
    private val label11: String,
    private val label12: String,
    private val label13: String,
    private val label14: String,
    private val flagF: Boolean,
    private val flagG: Boolean,
    private val flagH: Boolean,
    private val flagI: Boolean,
    private val flagJ: Boolean,
    private val flagK: Boolean,
    private val flagL: Boolean,
    private val flagM: Boolean,
    private val flagN: Boolean,
    private val flagO: Boolean,
    private val flagP: Boolean,
    private val countC: Int,
    private val countD: Int,
    private val flagQ: Boolean,
    private val flagR: Boolean,
    private val flagS: Boolean,
    private val flagT: Boolean,
    private val flagU: Boolean,
    private val holderE: VideoCaptureVariantOptions,
    private val flagV: Boolean,
    private val flagW: Boolean,
    private val flagX: Boolean,
    private val flagY: Boolean,
    private val flagZ: Boolean,
    private val flagAa: Boolean,
    private val flagAb: Boolean,
    private val label15: String,
    private val label16: String,
    private val label17: String,
    private val label18: String,
    private val flagAc: Boolean,
    private val countE: Int,
    private val model: OverdraftModel,
    private val holderF: DialogMode,
    private val flagAd: Boolean,
    private val holderG: PhotoCaptureVariantOptions,
    private val flagAe: Boolean,
    private val label19: String,
    private val flagAf: Boolean,
    private val flagAg: Boolean,
    private val listC: List<String>,
    private val flagAh: Boolean,
    private val label20: String,
    private val label21: String
) {

    // Compares properties in declaration order and returns false at the first mismatch. For
    // example, two profiles that differ only in flagC pass every earlier check and stop at the
    // flagC branch, and label21 is reached only when everything before it matches.
    override fun equals(other: Any?): Boolean {
        // The same reference needs no field checks, but it still sets counterA from counterB; with
        // counterB at 1 that gives (1 + 123) % 128 = 124.
        if (this === other) {
            val i = counterB + 123
            counterA = i % 128
            return true
        }
        // Any other type, including null, is unequal; after this check other is smart-cast, so its
        // private properties can be read.
        if (other !is EnrollmentProfile) return false
        if (name1 != other.name1) return false
        if (name2 != other.name2) return false
        if (thirdName != other.thirdName) return false
        if (label1 != other.label1) return false
        if (label2 != other.label2) return false
        if (timeA != other.timeA) return false
        if (label3 != other.label3) return false
        // Holder and step-builder properties use !== reference identity, so two distinct but
        // structurally equal holders make the profiles unequal; builderA, model and the Strings
        // are compared with equals through !=.
        if (holderA !== other.holderA) return false
        if (builderA != other.builderA) {
            val i = counterB + 71
            counterA = i % 128
            return false
        }
        if (label4 != other.label4) return false
        // holderB is also compared by identity; on a mismatch counterB is set from counterA before
        // returning false.
        if (holderB !== other.holderB) {
            val i = counterA + 71
            counterB = i % 128
            if (i % 2 == 0) {
                // Deliberately fails with an ArithmeticException on even counter values
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 46 / 0
            }
            return false
        }
        if (builderB !== other.builderB) return false
        if (label5 != other.label5) return false
        if (holderC !== other.holderC) return false
        if (holderD !== other.holderD) return false
        if (label6 != other.label6) return false
        if (label7 != other.label7) return false
        // Lists are equal only with the same elements in the same order, so reordering listA
        // counts as a difference.
        if (listA != other.listA) return false
        if (listB != other.listB) return false
        if (timeB != other.timeB) return false
        // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike a
        // plain != on the two doubles.
        if (java.lang.Double.compare(ratio, other.ratio) != 0) return false
        if (flagA != other.flagA) return false
        if (flagB != other.flagB) return false
        if (flagC != other.flagC) {
            val i = counterB + 121
            counterA = i % 128
            return false
        }
        if (label8 != other.label8) return false
        if (countA != other.countA) return false
        if (countB != other.countB) return false
        // Date equality compares only the millisecond instant.
        if (date != other.date) return false
        if (label9 != other.label9) return false
        if (flagD != other.flagD) return false
        if (flagE != other.flagE) return false
        if (label10 != other.label10) return false
        if (label11 != other.label11) {
            val i = counterA + 55
            counterB = i % 128
            return false
        }
        if (label12 != other.label12) return false
        if (label13 != other.label13) return false
        if (label14 != other.label14) return false
        if (flagF != other.flagF) return false
        if (flagG != other.flagG) return false
        if (flagH != other.flagH) return false
        if (flagI != other.flagI) return false
        if (flagJ != other.flagJ) return false
        if (flagK != other.flagK) return false
        if (flagL != other.flagL) return false
        if (flagM != other.flagM) {
            val i = counterA + 117
            counterB = i % 128
            return false
        }
        if (flagN != other.flagN) return false
        if (flagO != other.flagO) return false
        if (flagP != other.flagP) return false
        if (countC != other.countC) return false
        if (countD != other.countD) {
            val i = counterA + 5
            counterB = i % 128
            return false
        }
        if (flagQ != other.flagQ) return false
        if (flagR != other.flagR) return false
        if (flagS != other.flagS) return false
        if (flagT != other.flagT) return false
        if (flagU != other.flagU) return false
        if (holderE !== other.holderE) return false
        if (flagV != other.flagV) return false
        if (flagW != other.flagW) return false
        if (flagX != other.flagX) return false
        if (flagY != other.flagY) return false
        if (flagZ != other.flagZ) return false
        if (flagAa != other.flagAa) return false
        if (flagAb != other.flagAb) return false
        if (label15 != other.label15) return false
        if (label16 != other.label16) return false
        if (label17 != other.label17) return false
        if (label18 != other.label18) return false
        if (flagAc != other.flagAc) return false
        if (countE != other.countE) return false
        // OverdraftModel is compared with its own equals, whatever that defines.
        if (model != other.model) return false
        if (holderF !== other.holderF) return false
        if (flagAd != other.flagAd) return false
        if (holderG !== other.holderG) {
            val i = counterB + 101
            counterA = i % 128
            return false
        }
        if (flagAe != other.flagAe) return false
        if (label19 != other.label19) return false
        if (flagAf != other.flagAf) return false
        if (flagAg != other.flagAg) return false
        if (listC != other.listC) {
            val i = counterB + 73
            counterA = i % 128
            return false
        }
        if (flagAh != other.flagAh) return false
        if (label20 != other.label20) {
            val i = counterB + 17
            counterA = i % 128
            return false
        }
        // Once every earlier property matches, the last one decides the result directly.
        return label21 == other.label21
    }

    // The state here is shared by every EnrollmentProfile instance, not kept per object.
    companion object {
        /**
         * decryptString walks this byte table to get each step it adds to its running value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        // Rolling counters updated on several code paths
        private var counterA = 0
        /**
         * Each update in equals reads one counter, adds a constant and stores the result modulo
         * 128 in the other, so both stay in 0..127 while they remain non-negative.
         */
        private var counterB = 1

        // Decodes an obfuscated string and stores it in out[0]
        @JvmStatic
        private fun decryptString(offset: Int, seed: Byte, length: Int, out: Array<Any?>) {
            // The result is passed back through out[0] rather than returned, so callers must
            // supply an array with at least one slot.
            val bytes = encodedBytes
            // The running value starts at seed * 4 + 112, and each stored byte keeps only its low
            // 8 bits; for example, a running value of 300 is stored as 44.
            var value = seed * 4 + 112
            // The output holds length * 3 + 1 bytes (length 2 gives 7), and the first byte is
            // always the starting value itself.
            val size = length * 3 + 1
            // Reading starts at index 4 - offset * 2 in the byte table; for example, offset 1
            // starts at index 2.
            var index = 4 - offset * 2
            val result = ByteArray(size)
            var position: Int
            // Without a byte table, the start index moves up by one and the output size is added
            // to the starting value.
            if (bytes == null) {
                index++
                value = size + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The loop stops as soon as size bytes are written, so with length 0 only the
                // starting byte is produced and no table entry is read.
                if (next == size) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to chars 128..255 instead of sign-extended values.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each further output byte is the previous running value plus the next table byte,
                // read consecutively upward from the start index.
                val step = bytes!![index]
                index++
                value += step
                position = next
            }
        }
    }
}
