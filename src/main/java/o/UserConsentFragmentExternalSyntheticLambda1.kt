/*
 * Groups one person's employment, income-source and pep answers into a single immutable value,
 * with a shared blank instance to start from.
 */
package o

/**
 * As a data class, equality and copy() cover all twelve constructor fields.
 */
public data class EmploymentData(
    public val employerValue: String,
    public val incomeOtherSources: String,
    public val liberalProfessionValue: SelectableValue,
    public val otherEmployerValue: String,
    public val otherProfessionValue: String,
    public val pep: Boolean,
    public val pepCategoryValue: SelectableValue,
    public val pepFunctionValue: SelectableValue,
    public val pepOtherFunctionValue: String,
    public val professionValue: SelectableValue,
    public val incomeSourceValues: List<SelectableValue>,
    public val pepIncomeSourceValues: List<SelectableValue>,
) {
    public companion object {
        /**
         * Text fields start as empty strings, pep as false, each SelectableValue from its
         * no-argument constructor and both lists empty.
         */
        public val EMPTY: EmploymentData = EmploymentData(
            "",
            "",
            SelectableValue(),
            "",
            "",
            false,
            SelectableValue(),
            SelectableValue(),
            "",
            SelectableValue(),
            emptyList(),
            emptyList(),
        )
    }
}
