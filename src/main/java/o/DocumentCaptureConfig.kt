package o

import common.DialogAction

import java.util.Date
import ro.fenbeto.businessmodel.enrollment.model.OverdraftModel

/**
 * Every field is a private val with no getter, so toString is the only place in this class that
 * reads them, and an instance never changes after construction.
 */
class DocumentCaptureConfig(
    private val prefix: String,
    private val label1: String,
    private val label5: String,
    private val label2: String,
    private val label6: String,
    private val read: Long,
    private val label7: String,
    private val permit: ResidencePermit,
    private val genericDocument: GenericDocument,
    private val label8: String,
    private val visa: Visa,
    private val builder: SydeVioStepBuilder,
    private val label9: String,
    private val flowSteps: FlowSteps,
    private val drivingLicence: DrivingLicence,
    private val label10: String,
    private val label11: String,
    private val list: List<String>,
    private val list2: List<String>,
    private val write: Long,
    private val decimalValue: Double,
    private val flag3: Boolean,
    private val flag4: Boolean,
    private val flag5: Boolean,
    private val label12: String,
    private val number1: Int,
    private val number2: Int,
    private val date: Date,
    private val label13: String,
    private val flag6: Boolean,
    private val flag7: Boolean,
    private val label14: String,
    private val label15: String,
    private val label16: String,
    private val label3: String,
    private val label4: String,
    private val flag8: Boolean,
    private val flag9: Boolean,
    private val flag10: Boolean,
    private val flag11: Boolean,
    private val flag12: Boolean,
    private val flag13: Boolean,
    private val flag14: Boolean,
    private val flag15: Boolean,
    private val flag16: Boolean,
    private val flag1: Boolean,
    private val flag0: Boolean,
    private val number3: Int,
    private val number4: Int,
    private val flag2: Boolean,
    private val flag17: Boolean,
    private val flag18: Boolean,
    private val flag19: Boolean,
    private val flag20: Boolean,
    private val videoOptions: VideoCaptureVariantOptions,
    private val flag21: Boolean,
    private val flag22: Boolean,
    private val flag23: Boolean,
    private val flag24: Boolean,
    private val flag25: Boolean,
    private val flag26: Boolean,
    private val flag27: Boolean,
    private val label17: String,
    private val label18: String,
    private val label19: String,
    private val label20: String,
    private val flag28: Boolean,
    private val number5: Int,
    private val overdraft: OverdraftModel,
    private val dialogAction: DialogAction,
    private val flag29: Boolean,
    private val options: PhotoCaptureVariantOptions,
    private val flag30: Boolean,
    private val label21: String,
    private val flag31: Boolean,
    private val flag32: Boolean,
    private val list3: List<String>,
    private val flag33: Boolean,
    private val label22: String,
    private val label23: String,
) {

    // The output is built in constructor order. Each decoded segment comes right before the field
    // it introduces, and one final one-character segment closes the text.
    override fun toString(): String {
        // Labels are stored encoded; each one is decoded into a fresh one-element array.
        fun decoded(length: Int, key: Char, offset: Int): String {
            // A fresh array is used on each call, so decodes never share an output slot.
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, offset, out)
            // decodeString must leave a String in slot 0. A null or any other type makes this cast
            // throw, and the whole toString fails. intern() returns the pooled instance, so
            // repeated decodes of the same segment share one String.
            return (out[0] as String).intern()
        }

        // Segments tile one contiguous range: each offset is the previous offset plus the previous
        // length. For example, 0 + 34 = 34 and 34 + 11 = 45, and the last one starts at 1481 + 22
        // = 1503 and covers one char, ending at 1504. Inserting, removing or resizing a segment
        // means shifting every offset after it. Long, Double and Boolean fields append in their
        // standard text form, lists render as "[a, b]", Date uses its default toString in the
        // default time zone, and the other objects use their own toString.
        val result = StringBuilder(decoded(34, '\u0000', 0)).append(prefix)
            .append(decoded(11, '\u18e9', 34)).append(label1)
            .append(decoded(17, '\u0000', 45)).append(label5)
            .append(decoded(12, '\u0000', 62)).append(label2)
            .append(decoded(17, '\ufc51', 74)).append(label6)
            .append(decoded(26, '\u0000', 91)).append(read)
            .append(decoded(19, '\u4228', 117)).append(label7)
            .append(decoded(11, '\u201e', 136)).append(permit)
            .append(decoded(10, '\u0000', 147)).append(genericDocument)
            .append(decoded(12, '\u326f', 157)).append(label8)
            .append(decoded(11, '\u0000', 169)).append(visa)
            .append(decoded(13, '\u1090', 180)).append(builder)
            .append(decoded(13, '\uf0ba', 193)).append(label9)
            .append(decoded(13, '\u0000', 206)).append(flowSteps)
            .append(decoded(13, '\u0000', 219)).append(drivingLicence)
            .append(decoded(11, '\u0000', 232)).append(label10)
            .append(decoded(19, '\u0000', 243)).append(label11)
            .append(decoded(17, '\u0000', 262)).append(list)
            .append(decoded(25, '\u2254', 279)).append(list2)
            .append(decoded(12, '\u0000', 304)).append(write)
            .append(decoded(15, '\u0000', 316)).append(decimalValue)
            .append(decoded(31, '\uf4ca', 331)).append(flag3)
            .append(decoded(28, '\u0000', 362)).append(flag4)
            .append(decoded(18, '\ucd81', 390)).append(flag5)
            .append(decoded(6, '\ubaad', 408)).append(label12)
            .append(decoded(19, '\u71bd', 414)).append(number1)
            .append(decoded(26, '\uf353', 433)).append(number2)
            .append(decoded(21, '\u1390', 459)).append(date)
            .append(decoded(7, '\uce2d', 480)).append(label13)
            .append(decoded(21, '\u0000', 487)).append(flag6)
            .append(decoded(27, '\u0000', 508)).append(flag7)
            .append(decoded(25, '\u8fa6', 535)).append(label14)
            .append(decoded(23, '\u0000', 560)).append(label15)
            .append(decoded(17, '\u0000', 583)).append(label16)
            .append(decoded(16, '\u3696', 600)).append(label3)
            .append(decoded(15, '\u0000', 616)).append(label4)
            .append(decoded(25, '\u0000', 631)).append(flag8)
            .append(decoded(38, '\u0000', 656)).append(flag9)
            .append(decoded(25, '\u22d5', 694)).append(flag10)
            .append(decoded(22, '\u0000', 719)).append(flag11)
            .append(decoded(20, '\u0000', 741)).append(flag12)
            .append(decoded(18, '\u0000', 761)).append(flag13)
            .append(decoded(28, '\u5753', 779)).append(flag14)
            .append(decoded(32, '\ua944', 807)).append(flag15)
            .append(decoded(20, '\u133c', 839)).append(flag16)
            .append(decoded(17, '\u0000', 859)).append(flag1)
            .append(decoded(16, '\u0000', 876)).append(flag0)
            .append(decoded(18, '\u0000', 892)).append(number3)
            .append(decoded(17, '\u7194', 910)).append(number4)
            .append(decoded(16, '\u0000', 927)).append(flag2)
            .append(decoded(25, '\u81f1', 943)).append(flag17)
            .append(decoded(14, '\u0000', 968)).append(flag18)
            .append(decoded(10, '\u0000', 982)).append(flag19)
            .append(decoded(16, '\u0000', 992)).append(flag20)
            .append(decoded(13, '\u0000', 1008)).append(videoOptions)
            .append(decoded(13, '\u6f4b', 1021)).append(flag21)
            .append(decoded(12, '\u3fef', 1034)).append(flag22)
            .append(decoded(24, '\u0000', 1046)).append(flag23)
            .append(decoded(14, '\u0000', 1070)).append(flag24)
            .append(decoded(32, '\u710a', 1084)).append(flag25)
            .append(decoded(22, '\u0000', 1116)).append(flag26)
            .append(decoded(19, '\u0000', 1138)).append(flag27)
            .append(decoded(23, '\u0000', 1157)).append(label17)
            .append(decoded(22, '\uaf85', 1180)).append(label18)
            .append(decoded(22, '\u9fe2', 1202)).append(label19)
            .append(decoded(22, '\u0000', 1224)).append(label20)
            .append(decoded(24, '\u0000', 1246)).append(flag28)
            .append(decoded(19, '\u71e2', 1270)).append(number5)
            .append(decoded(12, '\u6a44', 1289)).append(overdraft)
            .append(decoded(16, '\ua4f2', 1301)).append(dialogAction)
            .append(decoded(15, '\u0000', 1317)).append(flag29)
            .append(decoded(20, '\u0000', 1332)).append(options)
            .append(decoded(16, '\u3c80', 1352)).append(flag30)
            .append(decoded(19, '\u0971', 1368)).append(label21)
            .append(decoded(17, '\u0000', 1387)).append(flag31)
            .append(decoded(23, '\u0000', 1404)).append(flag32)
            .append(decoded(22, '\ud3d8', 1427)).append(list3)
            .append(decoded(12, '\ub20c', 1449)).append(flag33)
            .append(decoded(20, '\u0000', 1461)).append(label22)
            .append(decoded(22, '\ue5cb', 1481)).append(label23)
            .append(decoded(1, '\u0e54', 1503))
            .toString()

        // Branch-state bookkeeping; the parity test has no effect.
        val next = branchSeed + 95
        // Nothing in this file writes branchSeed, so it stays 0, next is 95, and branchState is
        // set to 95 on every call. The % 128 keeps the stored value in 0..127 for any non-negative
        // seed.
        branchState = next % 128
        if (next % 2 != 0) {
        }
        return result
    }

    // These counters live in the companion, so all instances share one copy, and each toString
    // call overwrites it.
    private companion object {

        private var branchState: Int = 0

        private var branchSeed: Int = 0
    }
}
