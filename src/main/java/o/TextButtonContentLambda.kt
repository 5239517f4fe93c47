/*
 * Captures three strings, a click handler and two flag ints for a composable. Each invoke with a
 * composer re-runs that composable from these captured values.
 */
package o

import androidx.compose.runtime.Composer

class TextButtonContentLambda(
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val other: Int,
) : (Composer, Number) -> Unit {
    fun render(composer: Composer) {
        val first = text1
        val second = text2
        val third = text3
        val function = onClick
        // Re-invokes the composable with its change flags updated
        val updatedChanged = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        val otherFlags = other
        // The seven arguments travel as one array in the order listed. The updated flags are also
        // passed on their own, after the two int keys.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmMoneyViewModel_HiltModules_BindsModule.write(
            arrayOf(
                first,
                second,
                third,
                function,
                composer,
                updatedChanged,
                otherFlags
            ), -2059043358, 2059043358, updatedChanged
        )
    }

    /**
     * The Number argument is ignored; output depends only on captured fields and composer.
     */
    override fun invoke(composer: Composer, number: Number) {
        render(composer)
    }
}
