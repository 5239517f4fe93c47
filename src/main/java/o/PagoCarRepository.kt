package o

/** The car service of the car insurance part ([CarApi], which CarRepository calls) under the name its implementation uses. */
typealias PagoCarRepository = CarApi
