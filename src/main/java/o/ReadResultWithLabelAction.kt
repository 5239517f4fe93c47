/*
 * When invoked, sends the callback a Labeled event with the read data.
 */
package o

class ReadResultWithLabelAction(
    private val function: (StringHolder.Output.Event) -> Unit,
    private val background: ReadData
) : () -> Unit {
    override fun invoke() {
        function(StringHolder.Output.Event.Labeled("", background))
    }
}
