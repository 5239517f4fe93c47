/*
 * Turns every Boolean change into a CheckedChanged action on the date's callback and ignores the
 * value itself.
 */
package o

internal class BooleanHandler(
    private val date: CertificateEffectiveDate,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean): Unit = notifyChecked()

    private fun notifyChecked() {
        date.callback().invoke(
            HolderDetailsContract.Action.CheckedChanged,
        )
    }
}
