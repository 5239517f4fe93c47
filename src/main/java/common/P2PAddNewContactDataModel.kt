package common

/** Data model of the p2 p add new contact screen, which its view model fills and the screen reads. */
class P2PAddNewContactDataModel
