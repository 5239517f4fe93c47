/*
 * Function objects that act as callbacks for the threshold settings screen: they check or route
 * user input, then turn it into ThresholdEvent values for the screen's event handler.
 * KeyValueUpdateAction and KeyValueUpdateAction2 share the same name and time Ref holders, so each
 * UpdateLimit event carries the latest value of both fields. TimePickerAction opens the picker
 * with the stored time and hands it a KeyValueUpdateAction2 as its result callback.
 */
package o

import app.TimeUtils

import androidx.core.text.isDigitsOnly
import kotlin.jvm.internal.Ref

internal class ThresholdCloseAction(private val screen: ThresholdSettingsScreen) : () -> Unit {
    override fun invoke() {
        // The event handler is obtained through an indirect dispatch call
        @Suppress("UNCHECKED_CAST")
        (MethodDispatcher.dispatch(
            arrayOf<Any?>(screen),
            1598841046,
            -1598841035,
            System.identityHashCode(screen)
        ) as (Any?) -> Unit)
            .invoke(ThresholdEvent.Common.Navigation.Close)
    }
}

internal object NoOpToggleAction : (Boolean) -> Unit {
    /**
     * The toggle value is ignored.
     */
    override fun invoke(p1: Boolean) {
    }
}

internal class AmountInputAction(
    private val onAmount: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit
) : (String, Boolean) -> Unit {
    override operator fun invoke(input: String, enabled: Boolean) {
        // Input with any non-digit character is dropped, so neither callback runs; otherwise
        // onAmount runs before onToggle.
        if (input.isDigitsOnly()) {
            onAmount(input)
            onToggle(enabled)
        }
    }
}

internal class ToggleForwardAction(private val onToggle: (Boolean) -> Unit) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        onToggle(enabled)
    }
}

// Accepts digit-only input of up to five characters; longer input is replaced by the maximum value
internal class PinInputAction(private val onDigits: (String) -> Unit) : (String) -> Unit {
    override operator fun invoke(input: String) {
        if (input.isDigitsOnly()) {
            // For example "12345" is passed as is, while "123456" has six digits and is replaced
            // by the string of maxValue().
            if (input.length <= 5) {
                onDigits(input)
            } else {
                onDigits(ThresholdSettingsScreen.maxValue().toString())
            }
        }
    }
}

internal class KeyStateAction(private val screen: ThresholdSettingsScreen) : () -> Unit {
    override operator fun invoke() {
        // While editing, this action only closes editing; the Back event is sent only from other
        // states.
        if (ThresholdSettingsScreen.getState(screen) == ScreenState.Editing) {
            ThresholdSettingsScreen.closeEditing(screen)
        } else {
            screen.eventHandler().invoke(ThresholdEvent.Settings.Back)
        }
    }
}

internal class KeyValueUpdateAction(
    private val nameRef: Ref.ObjectRef<String>,
    private val store: ThresholdSettingsScreen,
    private val source: SessionNameProvider,
    private val timeRef: Ref.LongRef
) : (String) -> Unit {
    override operator fun invoke(name: String) {
        // The name is written into the shared ref so that later time changes from
        // KeyValueUpdateAction2 send this name too.
        nameRef.element = name
        val handler = store.eventHandler()
        val serviceId = source.getServiceId()
        val key = nameRef.element
        // The stored time goes through TimeUtils.normalize here, while KeyValueUpdateAction2 sends
        // the picked time unchanged.
        val time = TimeUtils.normalize(timeRef.element)
        handler.invoke(ThresholdEvent.Settings.UpdateLimit(serviceId, key, time))
    }
}

internal class ThresholdToggleAction(private val store: ThresholdSettingsScreen) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        val handler = store.eventHandler()
        // The type is fixed, so this toggle only ever targets TRANSACTIONS_NUMBER.
        val type = ThresholdType.TRANSACTIONS_NUMBER
        handler.invoke(ThresholdEvent.Settings.ToggleThreshold(type, enabled))
    }
}

internal class KeyValueUpdateAction2(
    private val timeRef: Ref.LongRef,
    private val store: ThresholdSettingsScreen,
    private val source: SessionNameProvider,
    private val nameRef: Ref.ObjectRef<String>
) : (Long) -> Unit {
    override operator fun invoke(time: Long) {
        // The picked time is saved in the shared ref so that later name edits send this time.
        timeRef.element = time
        val handler = store.eventHandler()
        val serviceId = source.getServiceId()
        val key = nameRef.element
        val selectedTime = timeRef.element
        handler.invoke(ThresholdEvent.Settings.UpdateLimit(serviceId, key, selectedTime))
    }
}

internal class TimePickerAction(
    private val store: ThresholdSettingsScreen,
    private val timeRef: Ref.LongRef,
    private val source: SessionNameProvider,
    private val nameRef: Ref.ObjectRef<String>
) : () -> Unit {
    override operator fun invoke() {
        // The current stored time is the picker's starting value.
        ThresholdSettingsScreen.showTimePicker(
            store,
            timeRef.element,
            KeyValueUpdateAction2(timeRef, store, source, nameRef)
        )
    }
}
