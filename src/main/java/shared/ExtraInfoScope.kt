package shared

/** Which extra information of a loan application a dialog asks for: the same type as [ExtraInformationScope]. */
typealias ExtraInfoScope = ExtraInformationScope
