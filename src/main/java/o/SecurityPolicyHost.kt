package o

import core.SecurityPolicyContract

/** The security policy screen, as its click lambdas see it: the navigator that takes its navigation events. */
interface SecurityPolicyHost {
    /** Takes the navigation events of the screen. */
    fun getNavigator(): (SecurityPolicyContract.NavigationEvent) -> Unit
}
