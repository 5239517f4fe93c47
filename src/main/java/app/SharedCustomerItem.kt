package app

/** A shared customer as the server sends it; [SharedCustomersData] lists them. */
class SharedCustomerItem
