package ro.fenbeto.commons.model

import common.OtpChannel
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import ro.fenbeto.businessmodel.enrollment.model.OtpScope

/** A one-time password request: what it is asked for ([scope]), how it is sent ([channel]) and where ([destination]). */
@Parcel
data class OtpModel @ParcelConstructor constructor(
    val scope: OtpScope,
    val channel: OtpChannel,
    val destination: String,
)
