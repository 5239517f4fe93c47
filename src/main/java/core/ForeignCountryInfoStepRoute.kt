package core

/** The information screen before a step of the onboarding abroad; its argument names the step. */
object ForeignCountryInfoStepRoute : NavRoute("foreign_country_info_step")
