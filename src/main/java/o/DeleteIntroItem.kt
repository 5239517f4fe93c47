package o

import common.IntroDialogModel

/** The delete-car intro the car list shows before a car is removed: the intro dialog model the view model builds. */
typealias DeleteIntroItem = IntroDialogModel
