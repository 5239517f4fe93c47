/*
 * Stores the six texts and the change flags of a salary-porting day card, so that a Compose
 * restart scope can call SalaryPortingDayContent again with the same values.
 */
package o

internal class SalaryPortingDayLambda(
    private val description: String,
    private val valueAppBlock: String,
    private val directClick: String,
    private val placeholderText: String,
    private val text: String,
    private val secondaryButtonText: String,
    private val changedFlags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The flags passed to invoke are not used here. Instead, the stored changedFlags with bit
        // 0 set are passed through RecomposeFlags.update.
        SalaryPortingDayContent(
            description,
            valueAppBlock,
            directClick,
            placeholderText,
            text,
            secondaryButtonText,
            composer,
            RecomposeFlags.update(changedFlags or 1)
        )
    }
}
