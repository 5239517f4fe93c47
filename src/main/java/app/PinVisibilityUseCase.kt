/*
 * Maps the remaining PIN timer for the params' card to a label and a flag. While time remains, the
 * result is the hide-PIN text with whole seconds and false; otherwise it is the show-PIN text and
 * true.
 */
package app

import java.util.concurrent.TimeUnit

class PinVisibilityUseCase @Injectable constructor(private val repository: PinTimerRepository):
    ParamUseCase<PinVisibilityParams, Pair<String, Boolean>>() {
    override fun buildStream(): ResultStream<Pair<String, Boolean>> {
        return repository.remainingMillis(
            params().cardId()
        ).map {
            if (it > 0) {
                // toSeconds truncates, so 1500 ms shows as 1 and 999 ms shows as 0, while the flag
                // stays false.
                String.format(
                    ResourceStrings.getString(ro.fenbeto.pay.R.string.settings_card_more_info_hide_pin),
                    TimeUnit.MILLISECONDS.toSeconds(it)
                ) to false
            } else {
                ResourceStrings.getString(ro.fenbeto.pay.R.string.settings_card_more_info_show_pin) to true
            }
        }
    }
}
