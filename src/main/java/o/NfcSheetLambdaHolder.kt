/*
 * Ignores every secondary screen item event it receives.
 */
package o

internal object NfcSheetLambdaHolder : (ScreenEvent.Secondary.Item) -> Unit {
    override fun invoke(updated: ScreenEvent.Secondary.Item) {}
}
