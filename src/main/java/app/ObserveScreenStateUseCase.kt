/*
 * Emits one ScreenState built from display settings, with both flags false as the value before any
 * emission; mapResult passes the state through unchanged.
 */
package app

import android.os.Build
import kotlinx.coroutines.flow.Flow

public class ObserveScreenStateUseCase @InjectConstructor constructor(private val settings:
DisplaySettingsProvider) : FlowUseCase() {
    public override fun mapResult(value: Any?): Any? {
        return this.mapState(value as ScreenState)
    }

    public override fun initialValue(): Any? {
        return this.defaultState()
    }

    public override fun observe(): Flow<Outcome<ScreenState>> {
        // Below API level 26 the settings query is skipped and the attribute is treated as true.
        val secondScreenAttribute: Boolean = if (Build.VERSION.SDK_INT >= 26) settings.secondScreenAttribute() else true
        val slow: Boolean = settings.slow()
        // Settings are read when observe is called, not when the flow is collected; ScreenState
        // takes slow first and the attribute second.
        return FlowFactory.just(OutcomeFactory.create(ScreenState(slow, secondScreenAttribute), null, null, null, null, 15))
    }

    protected fun defaultState(): ScreenState {
        return ScreenState(false, false)
    }

    protected fun mapState(state: ScreenState): ScreenState {
        return state
    }
}
