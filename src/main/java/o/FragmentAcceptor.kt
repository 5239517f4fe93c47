package o

import androidx.fragment.app.Fragment

/** A timer's screen when it is a fragment. */
class FragmentAcceptor(val fragment: Fragment) : TimerRunnable.Acceptor
