/*
 * Turns a WelcomeFragment into a WelcomeState for the FragmentStateMapper base and gives a default
 * state. Fragment events come from the injected source.
 */
package o

import app.WelcomeState

import kotlinx.coroutines.flow.Flow

class NaccacheSternKeyPairGenerator @InjectConstructor constructor(
    private val eventSource: ExtCRLException
) : FragmentStateMapper<WelcomeFragment>()
{

    override fun mapState(fragment: WelcomeFragment): WelcomeState {
        return toState(fragment)
    }

    override fun initialState(): WelcomeState {
        return createInitialState()
    }
    protected fun toState(fragment: WelcomeFragment): WelcomeState {
        // Delegates state building to UserConsentFragment_MembersInjector.stateOf.
        return UserConsentFragment_MembersInjector.stateOf(fragment)
    }

    protected fun createInitialState(): WelcomeState{

        return WelcomeState(0.toByte())
    }


    override fun events(): Flow<FragmentEvent<WelcomeFragment>> {
        return eventSource.eventFlow()
    }
}
