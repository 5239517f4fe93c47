/*
 * When invoked, passes the held read data to the callback as a Selected event.
 */
package o

import app.SecurityPolicyContract.SecurityPolicyEvent

class ReadResultAction(private val function: (StringHolder.Output.Event) -> Unit, private val background: ReadData) : Function0<Unit> {
    override fun invoke() : Unit {
        function(StringHolder.Output.Event.Selected(background))
    }
}
