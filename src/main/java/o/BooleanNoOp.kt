/*
 * Singleton Boolean callback that ignores its argument and has no effect.
 */
package o

internal object BooleanNoOp : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean)
    {

    }
}
