/*
 * Invoking it passes the fixed value
 * gHASHBlock.read.ActivityViewModelLazyKt.ActivityViewModelLazyKt to the function returned by
 * cipher.access001().
 */
package o

internal class ViewModelsReadLambda(private val cipher: MacCFBBlockCipher) : () -> Unit {
	override fun invoke() {
		this.IconCompatParcelizer()
	}

	fun IconCompatParcelizer() {
		this.cipher.access001().invoke(gHASHBlock.read.ActivityViewModelLazyKt.ActivityViewModelLazyKt)
	}
}
