package domain

/** The video that [UploadSource] uploads through the analytics binding. */
class MediaPayload
