package shared

/** A customer whose accounts the user may see (the user's own or one that shares its accounts); [id] is empty for none. */
data class CustomerModel(val id: String) {
    companion object {
        /** No customer chosen. */
        fun empty(): CustomerModel = CustomerModel("")
    }
}
