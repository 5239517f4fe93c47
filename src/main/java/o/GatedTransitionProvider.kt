/*
 * Builds a transition in three steps: it reads the first gate, has the translator compute a packed
 * long from the seed, the transition scope, the trim holder and the elements, and then reads the
 * second gate. The packed long is split into two values with PackedLong. A SharedElementListener
 * tied to the same translator and element list is attached to the result.
 */
package o

public class GatedTransitionProvider(
  private val `firstGate`: Gate,
  private val `translator`: Translator,
  private val `trim`: TrimHolder,
  private val `secondGate`: Gate,
) : TransitionProvider {

  private val `count` = 257

  override fun createTransition(
    `transition`: TransitionInfo,
    `elements`: List<SharedSource>,
    `seed`: Long,
  ): TransitionResult {
    `firstGate`.read()
    val `result` = `translator`.write(`seed`, `transition`.scope(), `trim` as TranslationSource, `elements`, `count`)
    `secondGate`.read()
    return TransitionInfo.build(
      `transition`,
      PackedLong.read(`result`),
      PackedLong.write(`result`),
      SharedElementListener(`translator`, `elements`),
    )
  }
}
