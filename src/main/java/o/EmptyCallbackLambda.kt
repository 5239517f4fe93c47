package o

/**
 * A singleton callback whose invoke does nothing, so calling it has no effect.
 */
internal object EmptyCallbackLambda : () -> Unit {
    
    public override operator fun invoke() {
        
    }
}
