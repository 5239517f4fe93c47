package o

import android.content.Context

/**
 * Factory function that creates a [PdfDocumentView] instance to display the PDF.
 */
internal class PdfViewerFactory(
  private val encodedBytes: ByteArray,
  private val domain: LoansSchedulePdfScreen,
) : (Context) -> PdfDocumentView {
  public override fun invoke(context: Context): PdfDocumentView {
    return create(context)
  }

  /**
   * Creates and configures a [PdfDocumentView] with zoom constraints and loads `encodedBytes`.
   *
   * View events are passed on to the navigator; a load error is reported to the domain with its message.
   *
   * @return Configured [PdfDocumentView] instance.
   */
  public fun create(context: Context): PdfDocumentView =
    PdfDocumentView(context, null).apply {
      setMinZoom(1.0f)
      setMidZoom(2.0f)
      setMaxZoom(4.0f)

      lifecycle

      fromBytes(encodedBytes)
        .onEvent { event ->
          val factory = ExternalNavigator.FACTORY
          val navigator =
            ExternalNavigator.Factory.dispatch(
              arrayOf<Any?>(factory, context),
              457363630,
              -457363630,
              System.identityHashCode(factory),
            ) as ExternalNavigator
          val target = event.target().text()
          WorkflowComponentCompanion.dispatch(
            arrayOf<Any?>(navigator.request(target)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt(),
          )
        }.onError { exception ->
          val errorEvent =
            PdfScreenContract.Event.Status(
              true,
              exception.message ?: "",
            )
          domain.eventHandler().invoke(errorEvent)
        }.load()
    }
}
