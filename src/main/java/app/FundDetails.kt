package app

/** The details of a fund that [ApiService.getFundDetails] returns (v1/assetmanagement/getFundDetailsInfo/{fundId}); no caller of the build reads a field of it. */
class FundDetails
