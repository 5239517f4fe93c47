package shared

/** The consent payload that the onboarding progress events carry; its callers here call none of its members. */
interface ConsentPayload
