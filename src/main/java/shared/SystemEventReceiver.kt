package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the system broadcasts that the application registers for at start-up and notes each in the diagnostics. */
class SystemEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        DiagnosticsLog.log(intent.action ?: return)
    }
}
