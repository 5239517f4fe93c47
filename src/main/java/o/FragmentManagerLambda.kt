/*
 * Each call pairs the held state with the source's current value via LongValues and passes both,
 * with the current time, to ScreenActions.dispatch.
 */
package o

import app.LongValues

internal class FragmentManagerLambda(
  private val value:
    StateHolder<Callback>,
) : (ValueSource) -> Unit {

  override fun invoke(source: ValueSource) {
    handle(source)
  }

  fun handle(source: ValueSource) {
    val args: Array<Any?> = arrayOf(
      value,
      LongValues.of(source.currentValue()),
    )
    ScreenActions.dispatch(
      args,
      -285524960,
      285524960,
      System.currentTimeMillis().toInt(),
    )
  }
}
