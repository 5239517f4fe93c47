package domain

/** One row of a list that a screen loads. */
class Item
