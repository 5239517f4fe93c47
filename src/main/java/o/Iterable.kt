/*
 * Forwards the possibly null model to the writer that the source supplies.
 */
@file:JvmName("Iterable")

package o

import ro.fenbeto.donations.model.CampaignModel

fun write(source: CampaignWriterSource, model: CampaignModel?) {
    source.campaignWriter().write(model)
}
