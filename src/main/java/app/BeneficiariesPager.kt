package app

/** The beneficiaries pager, as its page handlers see it: where a page change is sent. */
interface BeneficiariesPager {
    val onPageChanged: (BeneficiariesEvent) -> Unit
}
