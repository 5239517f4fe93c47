package common

/**
 * State of an onboarding screen as its onCreate lambdas (OnCreate4Lambda..OnCreate7Lambda) copy it:
 * 26 values replaced by position through [copy]. The lambdas name none of the fields; [shouldShowResidenceToggle]
 * and [isSameAddressForResidenceAsDeliveryAddress] are named after what those lambdas put in them, the others keep
 * their position in the name.
 */
data class Setter(
    val field0: Any? = null,
    val field1: Any? = null,
    val field2: Any? = null,
    val field3: Any? = null,
    val field4: Any? = null,
    val field5: Any? = null,
    val field6: Any? = null,
    val field7: Any? = null,
    val field8: Any? = null,
    val field9: Any? = null,
    val field10: Any? = null,
    val field11: FieldState<String> = FieldState(""),
    val field12: Any? = null,
    val field13: Boolean = false,
    val field14: Boolean = false,
    val field15: Boolean = false,
    val field16: Boolean = false,
    val field17: Boolean = false,
    val field18: Any? = null,
    val field19: Any? = null,
    val field20: Any? = null,
    val field21: FieldState<Boolean> = FieldState(false),
    /** Whether the residence toggle is shown. */
    val shouldShowResidenceToggle: FieldState<Boolean> = FieldState(false),
    /** Whether the residence address is the same as the delivery address. */
    val isSameAddressForResidenceAsDeliveryAddress: FieldState<Boolean> = FieldState(false),
    val field24: Any? = null,
    val field25: Any? = null,
) {
    companion object {
        /**
         * The copy call with default arguments: each set bit i of [mask] keeps the old value of field i, each clear
         * bit takes the argument in position i.
         */
        @JvmStatic
        fun copy(
            old: Setter,
            p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?,
            p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
            p10: Any?, p11: FieldState<String>?, p12: Any?, p13: Boolean, p14: Boolean,
            p15: Boolean, p16: Boolean, p17: Boolean, p18: Any?, p19: Any?,
            p20: Any?, p21: FieldState<Boolean>?, p22: FieldState<Boolean>?, p23: FieldState<Boolean>?, p24: Any?,
            p25: Any?,
            mask: Int,
        ): Setter {
            fun keep(bit: Int): Boolean = mask and (1 shl bit) != 0
            return Setter(
                if (keep(0)) old.field0 else p0,
                if (keep(1)) old.field1 else p1,
                if (keep(2)) old.field2 else p2,
                if (keep(3)) old.field3 else p3,
                if (keep(4)) old.field4 else p4,
                if (keep(5)) old.field5 else p5,
                if (keep(6)) old.field6 else p6,
                if (keep(7)) old.field7 else p7,
                if (keep(8)) old.field8 else p8,
                if (keep(9)) old.field9 else p9,
                if (keep(10)) old.field10 else p10,
                if (keep(11)) old.field11 else p11!!,
                if (keep(12)) old.field12 else p12,
                if (keep(13)) old.field13 else p13,
                if (keep(14)) old.field14 else p14,
                if (keep(15)) old.field15 else p15,
                if (keep(16)) old.field16 else p16,
                if (keep(17)) old.field17 else p17,
                if (keep(18)) old.field18 else p18,
                if (keep(19)) old.field19 else p19,
                if (keep(20)) old.field20 else p20,
                if (keep(21)) old.field21 else p21!!,
                if (keep(22)) old.shouldShowResidenceToggle else p22!!,
                if (keep(23)) old.isSameAddressForResidenceAsDeliveryAddress else p23!!,
                if (keep(24)) old.field24 else p24,
                if (keep(25)) old.field25 else p25,
            )
        }
    }
}
