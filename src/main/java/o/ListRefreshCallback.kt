/*
 * Re-sends the country list currently held in the owner's state as a Refresh event; the cast
 * throws if the state is another type.
 */
package o

class ListRefreshCallback(private val owner: CountrySearchScreen) : Function0<Unit> {
    override fun invoke() {
        owner
            .eventHandler()
            .invoke(
                CountrySearchEvent.Countries
                    .Refresh(
                        (owner
                            .state() as CountrySearchState)
                            .countries()
                            .value()
                    )
            )
    }
}
