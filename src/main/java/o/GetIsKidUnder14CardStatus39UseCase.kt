package o

import core.RequestLaunchUseCase

/** Checks whether the card of the kid (under 14) is in status 39; the result says whether it is. */
abstract class GetIsKidUnder14CardStatus39UseCase : RequestLaunchUseCase<Boolean>()
