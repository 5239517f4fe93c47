package o

import kotlinx.coroutines.CoroutineScope

internal class WriteLambda(dataSource: DataSource, secondaryCallback: SuspendCallback) :
  kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
  private val dataSource = dataSource
  private val onSettled = secondaryCallback

  fun run() {
    dataSource.eventSink()
      .invoke(ScreenEvent.Action.Primary)
    val source = dataSource
    CoroutineLauncher.launch(
      MethodDispatcher.dispatch(
        arrayOf<Any?>(
          source
        ), 1640351052, -1640351047, System.identityHashCode(source)
      ) as CoroutineScope, null, null,
      CallbackWriteCoroutine(
        onSettled,
        null
      ), 3
    )
  }

  override fun invoke() {
    this.run()
  }

}
