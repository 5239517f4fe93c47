package o

import ro.fenbeto.pay.R
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Emits the PIN label and whether the PIN may be shown, counting down to the end time of the params.
 */
class DSTU7624Wrap @InjectConstructor constructor(private val timer: Blake2bBlake2b160) : UseCase<DSTU7624Mappings, Pair<String, Boolean>>() {

    override fun getPages(): ResultStream<Pair<String, Boolean>> {
        return timer.countdown(params().endTime() - Date().time).map(RemainingTime)
    }

    private object RemainingTime : (Long) -> Pair<String, Boolean> {
        override fun invoke(remainingTime: Long): Pair<String, Boolean> {
            return if (remainingTime > 0) {
                val textSeconds = String.format(ResourceStrings.getString(R.string.settings_card_more_info_hide_pin), TimeUnit.MILLISECONDS.toSeconds(remainingTime))
                Pair(textSeconds, false)
            } else {
                Pair(ResourceStrings.getString(R.string.settings_card_more_info_show_pin), true)
            }
        }
    }
}
