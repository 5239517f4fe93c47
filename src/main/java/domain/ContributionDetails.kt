package domain

/** The ContributionDetails of package app under the name that these callers import. */
typealias ContributionDetails = app.ContributionDetails
