package o

internal class WriteCallbackLambda(
        private val callback: () -> Unit
): () -> Unit {
    
    public override operator fun invoke() {
        this.runCallback()
    }
    
    fun runCallback() {
        this.callback()
    }
}
