package common

import java.io.Serializable

/** What the card blocking screen is opened with: the card to block. */
class BlockCardNavData : Serializable
