/*
 * When invoked, requests a token for the held read data's id.
 */
package o

class TokenReadAction(private val function: (StringHolder.Request) -> Unit, private val background: ReadData) : Function0<Unit> {
    override fun invoke() : Unit {
        function(StringHolder.Request.Token(background.id()))
    }
}
