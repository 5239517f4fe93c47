package shared

/** Where the money of an accepted P2P transfer goes, under the name that the accept-money handlers use. */
typealias Screen = DestinationScreen
