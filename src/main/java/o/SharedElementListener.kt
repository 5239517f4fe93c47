/*
 * A callback that passes each transition state it receives, together with the element list
 * captured at construction, to the translator's apply.
 */
package o

public class SharedElementListener(
  private val read: Translator,
  private val write: List<SharedSource>,
) : (TransitionState) -> Unit {
  override fun invoke(state: TransitionState) {
    read.apply(state, write)
  }
}
