package ro.fenbeto.commons.model.kiddo

/** Direction of a transfer between a parent and a child under fourteen. */
enum class KiddoU14TransferType {
    SEND_MONEY,
    REQUEST_MONEY
}
