package o

internal class ViewModelsDefaultLambda(private val cipher: MacCFBBlockCipher) : () -> Unit {
	override fun invoke() {
		this.read()
	}

	fun read() {
		this.cipher.access001().invoke(gHASHBlock.read.IconCompatParcelizer.ActivityViewModelLazyKt)
	}
}
