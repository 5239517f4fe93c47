/*
 * Supplies random values from the calling thread's own ThreadLocalRandom, fetched on every call,
 * so threads share no Random instance.
 */
package app

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
  override fun random(): Random = ThreadLocalRandom.current()

  override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
