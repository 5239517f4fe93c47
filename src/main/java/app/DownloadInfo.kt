package app

/** A download that [DownloadResult] hands back. */
class DownloadInfo
