/*
 * Holds one optional argument object for a model, set through setArgument or the chaining
 * withArgument and read back through args once it is set.
 */
package facecapture

/**
 * Model with arguments passing
 *
 */
abstract class ArgsModel<Args : Any, ModelType> : BaseModel<ModelType>() {
    open val args: Args
        get() {
            // Reading args before any argument is set throws, so callers unsure of call order
            // should test hasArgument first.
            return argument ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        }

    /**
     * Argument
     */
    @JvmField
    protected var argument: Args? = null

    /**
     * init with arguments
     *
     * @param argument arguments
     */
    protected open fun setArgument(argument: Args) {
        this.argument = argument
    }


    fun hasArgument(): Boolean {
        return argument != null
    }



    fun withArgument(argument: Args): ArgsModel<Args, ModelType> {
        setArgument(argument)
        return this
    }
}
