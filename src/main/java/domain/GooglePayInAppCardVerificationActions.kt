package domain

/** The actions of the Google Pay in-app card verification screen (the view model's own functions; none overridden). */
interface GooglePayInAppCardVerificationActions
