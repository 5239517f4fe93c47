package app

/** The scan progress that OnboardingCmsDetailsViewModel holds; its callers call none of its members. */
interface ScanProgress
