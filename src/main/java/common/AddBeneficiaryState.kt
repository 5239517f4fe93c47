package common

/**
 * State of the add-beneficiary form as its event lambdas (AccountAddBeneficiaryViewModelHandleEvent36/38/41/47) copy
 * it: 27 values, each with its loading state, replaced by position through [copyDefault]. The lambdas name none of
 * the fields; [aliasInput], [isAliasValid] and [isFormValid] are named after what the alias handler puts in them,
 * the others keep their position in the name.
 */
data class AddBeneficiaryState(
    val field0: DataState<*> = DataState<Any?>(null),
    val field1: DataState<*> = DataState<Any?>(null),
    val field2: DataState<*> = DataState<Any?>(null),
    val field3: DataState<*> = DataState<Any?>(null),
    val field4: DataState<*> = DataState<Any?>(null),
    /** Whether the typed alias is accepted. */
    val isAliasValid: DataState<Boolean> = DataState(false),
    val field6: DataState<*> = DataState<Any?>(null),
    val field7: DataState<*> = DataState<Any?>(null),
    /** Whether IBAN, name and alias are all valid, so the form can go on. */
    val isFormValid: DataState<Boolean> = DataState(false),
    val field9: DataState<*> = DataState<Any?>(null),
    val field10: DataState<*> = DataState<Any?>(null),
    val field11: DataState<*> = DataState<Any?>(null),
    val field12: DataState<*> = DataState<Any?>(null),
    val field13: DataState<*> = DataState<Any?>(null),
    val field14: DataState<*> = DataState<Any?>(null),
    /** The alias input with its error. */
    val aliasInput: DataState<InputFieldState> = DataState(InputFieldState()),
    val field16: DataState<*> = DataState<Any?>(null),
    val field17: DataState<*> = DataState<Any?>(null),
    val field18: DataState<*> = DataState<Any?>(null),
    val field19: DataState<Boolean> = DataState(false),
    val field20: DataState<Boolean> = DataState(false),
    val field21: DataState<*> = DataState<Any?>(null),
    val field22: DataState<*> = DataState<Any?>(null),
    val field23: DataState<*> = DataState<Any?>(null),
    val field24: DataState<*> = DataState<Any?>(null),
    val field25: DataState<*> = DataState<Any?>(null),
    val field26: DataState<*> = DataState<Any?>(null),
) {
    companion object {
        /**
         * The copy call with default arguments: each set bit i of [mask] keeps the old value of field i, each clear
         * bit takes the argument in position i.
         */
        @JvmStatic
        fun copyDefault(
            old: AddBeneficiaryState,
            p0: DataState<*>?, p1: DataState<*>?, p2: DataState<*>?, p3: DataState<*>?, p4: DataState<*>?,
            p5: DataState<Boolean>?, p6: DataState<*>?, p7: DataState<*>?, p8: DataState<Boolean>?,
            p9: DataState<*>?, p10: DataState<*>?, p11: DataState<*>?, p12: DataState<*>?, p13: DataState<*>?,
            p14: DataState<*>?, p15: DataState<InputFieldState>?, p16: DataState<*>?, p17: DataState<*>?,
            p18: DataState<*>?, p19: DataState<Boolean>?, p20: DataState<Boolean>?, p21: DataState<*>?,
            p22: DataState<*>?, p23: DataState<*>?, p24: DataState<*>?, p25: DataState<*>?, p26: DataState<*>?,
            mask: Int,
        ): AddBeneficiaryState {
            fun <T> pick(bit: Int, oldValue: T, value: T?): T =
                if (mask and (1 shl bit) != 0) oldValue else value!!
            return AddBeneficiaryState(
                pick(0, old.field0, p0), pick(1, old.field1, p1), pick(2, old.field2, p2),
                pick(3, old.field3, p3), pick(4, old.field4, p4), pick(5, old.isAliasValid, p5),
                pick(6, old.field6, p6), pick(7, old.field7, p7), pick(8, old.isFormValid, p8),
                pick(9, old.field9, p9), pick(10, old.field10, p10), pick(11, old.field11, p11),
                pick(12, old.field12, p12), pick(13, old.field13, p13), pick(14, old.field14, p14),
                pick(15, old.aliasInput, p15), pick(16, old.field16, p16), pick(17, old.field17, p17),
                pick(18, old.field18, p18), pick(19, old.field19, p19), pick(20, old.field20, p20),
                pick(21, old.field21, p21), pick(22, old.field22, p22), pick(23, old.field23, p23),
                pick(24, old.field24, p24), pick(25, old.field25, p25), pick(26, old.field26, p26),
            )
        }
    }
}
