package common

/** An input of a form that a submit button watches: the button is enabled once all its inputs are filled. */
interface FormInput
