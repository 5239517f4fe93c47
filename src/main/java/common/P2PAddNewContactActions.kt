package common

/** The actions of the P2P add-new-contact screen that its view model takes on; the screen calls none yet. */
interface P2PAddNewContactActions
