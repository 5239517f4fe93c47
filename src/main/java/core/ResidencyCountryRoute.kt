package core

/** The onboarding screen where the user picks the country of residence. */
object ResidencyCountryRoute : NavRoute("residency_country")
