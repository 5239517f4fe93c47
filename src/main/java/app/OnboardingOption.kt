package app

/** An option that an onboarding screen offers; [OnboardingScreenOptionAction] tells the primary one apart. */
interface OnboardingOption {

    /** The primary option of the screen. */
    class Primary private constructor() : OnboardingOption {
        companion object {
            @JvmField
            val INSTANCE: Primary = Primary()
        }
    }
}
