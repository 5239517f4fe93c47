package o

import kotlin.jvm.internal.Lambda

internal class ReadLambda(private val navigator: Navigator) :
    Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Always routes to the home screen and takes no arguments.
     */
    override fun invoke() {
        navigator.router().invoke(Routes.Main.Home.instance)
    }
}
