/*
 * Function object that returns SingletonService.Holder.instance whenever it is invoked.
 */
package core

internal object SingletonServiceProvider : () -> SingletonService {
    override fun invoke(): SingletonService =
        SingletonService.Holder.instance
}
