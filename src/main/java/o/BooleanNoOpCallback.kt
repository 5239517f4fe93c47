/*
 * Singleton Boolean callback whose invoke discards the value without any effect.
 */
package o

internal object BooleanNoOpCallback : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean)
    {

    }
}
