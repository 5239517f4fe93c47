package verification

/** The options that verification/ImageSettings.kt holds and hands back; no caller reads a member of them. */
interface ImageOptions
