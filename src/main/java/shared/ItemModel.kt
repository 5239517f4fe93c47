package shared

/** An item of a list with header, normal and footer rows ([o.ListItem]) under the name that the pago models import. */
typealias ItemModel = o.ListItem
