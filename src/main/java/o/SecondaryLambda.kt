/*
 * Sends the Secondary screen action to the data source's event sink when invoked with no
 * arguments.
 */
package o

internal class SecondaryLambda(dataSource: DataSource) :
  kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
  private val dataSource = dataSource

  fun run() {
    dataSource.eventSink()
      .invoke(
        ScreenEvent.Action.Secondary
      )
  }

  override fun invoke() {
    run()
  }

}
