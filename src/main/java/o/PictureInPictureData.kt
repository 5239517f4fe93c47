package o

/** The picture-in-picture data that a data view model loads by key. */
class PictureInPictureData
