package o

/** An item of [UserConsentFragmentspecialinlinedviewModelsdefault5]; its callers only hold it and read no member of it. */
class UserConsentFragmentspecialinlinedviewModelsdefault4
