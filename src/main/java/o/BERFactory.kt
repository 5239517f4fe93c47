/*
 * Fills an ASN1UTCTime view from a PoaComponentFactory: stores the factory in the binding, then,
 * when it is non-null, shows the remaining amount and the due date and sets up the seek bar and
 * turnover markers.
 */
package o

import shared.AmountFormatter
import shared.DateFormatter

import java.util.Arrays
import java.util.Date

object BERFactory {
    @JvmStatic
    fun read(view: ASN1UTCTime, factory: PoaComponentFactory?) {
        view.binding().setFactory(factory)
        // With a null factory the binding still receives null, but every view update below is
        // skipped.
        if (factory != null) {
            // The remaining amount is write() minus invoke(), clamped at 0, so 500.0 and 650.0
            // give 0.0.
            val difference: Double = factory.createFullyDrawnExecutor().write() - factory.createFullyDrawnExecutor().invoke()
            val read: Double = if (difference < 0.0) 0.0 else difference
            view.binding().setAmount(AmountFormatter.invoke(read))
            // read() is passed to the Date(Long) constructor, so it is taken as milliseconds since
            // the epoch.
            val dueDate: String = DateFormatter.invoke(Date(factory.createFullyDrawnExecutor().read()))
            // The one-element array spreads as the single format argument for the due_date string.
            view.binding().read(String.format(view.getContext().getString(ro.fenbeto.pay.R.string.due_date), *Arrays.copyOf(arrayOf<Any?>(dueDate), 1)))
            view.binding().seekBar.setOnTouchListener(BERApplicationSpecificParser())
            view.setSeekProgress(factory)
            view.setTurnoverStatus(factory)
            view.setMinimTurnoverViewPosition()
            view.setRemainingTurnoverViewPosition()
            view.setCurrentTurnoverViewPosition()
        }
    }
}
