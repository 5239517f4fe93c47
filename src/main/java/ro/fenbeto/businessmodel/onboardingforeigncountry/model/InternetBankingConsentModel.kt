/*
 * Parcelable model holding whether internet banking is shown and its optional consent text.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import org.parceler.Parcel

@Parcel
data class InternetBankingConsentModel(
  val showInternetBanking: Boolean,
  val consentText: String?
)
