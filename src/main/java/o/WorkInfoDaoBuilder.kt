/*
 * Builds a named WorkInfoDao by running the configuration block on a fresh builder.
 */
package o

public fun buildWorkInfoDao(
  name: String,
  block: WorkInfoDaoBuilder.() -> Unit,
): WorkInfoDao {
  val builder = WorkInfoDaoBuilder()
  builder.block()
  val result = WorkInfoDao(name, builder.build())
  return result
}
