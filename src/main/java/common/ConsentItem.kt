package common

/** One consent of the onboarding consents list, as the onboarding screen receives it; the screen reads none of its members. */
class ConsentItem
