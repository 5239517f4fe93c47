/*
 * Converts a DownloaderDto into an OnfidoMlModelDownloader and a DeviceInfo into a DeviceSummary,
 * whose details go through createModelDownloader.
 */
package o

import shared.DateFormatter

import java.util.Date

public fun DownloaderDto.createModelDownloader(): OnfidoMlModelDownloader {
    // The last computed argument is total divided by entries plus one, so 4 entries with total 10
    // give 2.
    return OnfidoMlModelDownloader(
        entries().map {
            it.toEntry()
        },
        total(),
        factories().map {
            it.toItem()
        },
        title(),
        subtitle(),
        (DownloaderDto.dispatch(
            arrayOf<Any?>(this), 1744342834, -1744342834, System.identityHashCode(this)
        ) as ResponseDto).toResponse(),
        level(),
        status(),
        (total() / (entries().size + 1)),
    )
}

public fun DeviceInfo.toDocumentTypes(): DeviceSummary {
    // Multiplying seconds by 1000L gives Date milliseconds as a Long.
    val startDate = DateFormatter.format(Date(startSeconds() * 1000L))
    val endDate = DateFormatter.format(Date(endSeconds() * 1000L))
    return DeviceSummary(
        endDate,
        startDate,
        details().createModelDownloader()
    )
}
