package core

/** The information screen before a step of the Romanian onboarding; its argument names the step. */
object RomanianInfoStepRoute : NavRoute("romanian_info_step")
