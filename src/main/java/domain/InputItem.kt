package domain

/** One input field of a supplier's payment form. */
class InputItem
