package o

/** The stored cars of the car insurance part ([domain.CarDao]) under the name that [PagoCarRepositoryImpl] takes. */
typealias PagoCarLocalCache = domain.CarDao
