package o

import androidx.appcompat.app.AppCompatActivity

/** A timer's screen when it is an activity. */
class ActivityAcceptor(val activity: AppCompatActivity) : TimerRunnable.Acceptor
