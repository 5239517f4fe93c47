package common

/** The details that the cards tab loads for a widget flow; the tab reads none of its members. */
class DetailsData
