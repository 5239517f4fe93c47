package o

/** The UpdateNotificationsFlagsUseCase of package domain under the name that these callers import. */
typealias UpdateNotificationsFlagsUseCase = domain.UpdateNotificationsFlagsUseCase
