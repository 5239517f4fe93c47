package o

/**
 * A stateless singleton callback. Invoking it returns at once without doing anything.
 */
internal object NoopCallbackLambda : () -> Unit {
    
    public override operator fun invoke() {
        
    }
}
