package common

/** What the mire lix screen asks of its view model. */
interface MireLixContainer {
    fun updateToolbarTitle(cardUuid: String)

    fun loadMireLixSettings(cardUuid: String)

    fun updateMireLixSettings(cardUuid: String, updateMireLix: List<CardLimit>)
}
