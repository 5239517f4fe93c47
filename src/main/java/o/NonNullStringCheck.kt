/*
 * Singleton String callback that ignores whatever value it receives.
 */
package o

internal object NonNullStringCheck : Function1<String, Unit>
{
    override fun invoke(p1: String)
    {

    }
}
