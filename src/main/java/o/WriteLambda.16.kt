package o

import kotlin.jvm.internal.Lambda

internal class WriteLambda(private val navigator: Navigator) :
    Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * Routes to the same home screen as ReadLambda, with no arguments.
     */
    override fun invoke() {
        navigator.router().invoke(Routes.Main.Home.instance)
    }
}
