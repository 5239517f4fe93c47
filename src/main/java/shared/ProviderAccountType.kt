package shared

/** How the bills of a payment provider reach the app: through a connected account, or scanned only. */
enum class ProviderAccountType {
    ACCOUNT,
    SCAN,
}
