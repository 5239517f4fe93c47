/*
 * Creates an Options with false and runs the receiver lambda on it before returning it.
 */
package app

object OptionsFactory {
    @JvmStatic
    fun options(function: Options.() -> Unit): Options =
        createOptions(false, function)

    @JvmStatic
    fun createOptions(ignored: Boolean, function: Options.() -> Unit): Options {
        val options = Options(false)
        // The lambda changes this same instance, so whatever it sets is visible on the returned
        // object.
        function.invoke(options)
        return options
    }
}
