package domain

/** The actions of the card-added screen; its view model (CardSuccessfullyAddedViewModel) overrides none of them. */
interface CardSuccessfullyAddedActions
