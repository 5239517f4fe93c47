package o

/** One benefit of a consent category (`ConsentCategory.benefits`); no caller reads its members. */
class ConsentBenefit
