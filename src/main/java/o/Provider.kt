/*
 * Streams the current wallet state and defines a provider record whose fixed text pieces are built
 * at run time. observeActiveWallet starts a wallet-id request when the flow is collected. The
 * request's completion listener, onWalletTaskComplete, turns the task outcome into one WalletInfo
 * and offers it to the flow's scope. Provider keeps nullable fields with getters, value-style
 * equals and hashCode, and a toString and barcode text whose fixed pieces come from two decoders
 * in its companion. Four getters go through dispatch, which picks a field reader from two integer
 * arguments, and many methods write the shared static counters branchSeed and branchState.
 */
package o

import app.WalletStatus

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * Each collection issues its own request. The listener receives the producer scope as this, so its
 * WalletInfo goes into the same collector's channel. The request is issued before the suspending
 * wait below.
 */
fun observeActiveWallet(): Flow<WalletInfo> = FlowBuilders.callbackFlow {
    // The cast requires the object from CommonApp.read.write() to be a Context; any other type
    // throws a ClassCastException when collection starts.
    WalletClients.getClient(CommonApp.read.write() as Context).getActiveWalletId()
        .addOnCompleteListener { task -> onWalletTaskComplete(this, task) }
    // A failure while waiting is printed and is not rethrown from this block.
    try {
        // Keeps the flow open until the collector goes away, then closes the channel
        ChannelAwait.write(this) { ChannelSink.Defaults.read(outChannel()) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Runs once per request, when the task completes. Each branch offers exactly one WalletInfo. If
 * offering throws, the error is printed and the scope's output channel is passed to
 * ChannelSink.Defaults.read, the same call the flow body makes after its wait.
 */
private fun onWalletTaskComplete(observers: CallbackScope<WalletInfo>, task: Task<*>) {
    // There are three outcomes: success with an id, a failed ApiException with status 15002, and
    // any other failure. The status check casts task.exception to ApiException, so a failure that
    // carries another exception type throws out of this listener instead of producing ERROR.
    if (task.isSuccessful) {
        try {
            val status = WalletStatus.ACTIVE_WALLET
            // A null result becomes an empty id, so ACTIVE_WALLET always carries a non-null
            // string. A result that is not a String makes the cast throw, and the catch below
            // handles that.
            val walletId = task.result as String? ?: ""
            observers.offer(WalletInfo(status, walletId))
        } catch (e: Exception) {
            e.printStackTrace()
            ChannelSink.Defaults.read(observers.outChannel())
        }
    } else if ((task.exception as ApiException).statusCode == 15002) {
        // This status code means there is no active wallet
        try {
            // No id is passed here, so the id comes from whatever the WalletInfo constructor
            // supplies.
            observers.offer(WalletInfo(WalletStatus.NO_ACTIVE_WALLET))
        } catch (e: Exception) {
            e.printStackTrace()
            ChannelSink.Defaults.read(observers.outChannel())
        }
    } else {
        // Only failed tasks whose ApiException has a status code other than 15002 reach this
        // branch.
        try {
            observers.offer(WalletInfo(WalletStatus.ERROR))
        } catch (e: Exception) {
            e.printStackTrace()
            ChannelSink.Defaults.read(observers.outChannel())
        }
    }
}

/**
 * Holds provider settings in private fields, all nullable except rank, which starts at 0. equals,
 * hashCode and toString all walk the fields in the same order: uuid, name, iconUuid, providerUri,
 * onlyScanned, hasPassword, usernameRegex, usernameLabel, usernameLabelEn, premium,
 * usernameRegexMsg, avgSyncDuration, resetCredentialUrl, pagoExternalId, accountValidateUrl,
 * providerBarcodes, scannable, registerUrl, rank. Adding a field means updating all three.
 */
class Provider {
    private var accountValidateUrl: String? = null
    /**
     * Read through dispatch by getAvgSyncDuration rather than directly.
     */
    private var avgSyncDuration: BigDecimal? = null
    private var hasPassword: Boolean? = null
    private var iconUuid: String? = null
    private var name: String? = null
    private var onlyScanned: Boolean? = null
    private var pagoExternalId: Int? = null
    private var premium: Boolean? = null
    /**
     * getBarcodesText joins the code() of each entry, and both a null list and an empty list give
     * an empty text.
     */
    private var providerBarcodes: List<ProviderBarcode>? = null
    private var providerUri: String? = null
    /**
     * The only non-null field. It defaults to 0, and getRank and the last term of hashCode use the
     * raw value.
     */
    private var rank: Int = 0
    private var registerUrl: String? = null
    private var resetCredentialUrl: String? = null
    private var scannable: Boolean? = null
    private var usernameLabel: String? = null
    private var usernameLabelEn: String? = null
    private var usernameRegex: String? = null
    private var usernameRegexMsg: String? = null
    private var uuid: String? = null

    /**
     * Builds one text from the barcode codes in list order, with a one-character separator between
     * entries. Example: codes "A" and "B" give "A", the separator, then "B". A single entry gives
     * just its code with no separator.
     */
    fun getBarcodesText(): String {
        // The update keeps branchState in 0..127. branchSeed is itself at most 127, since every
        // write to it is a remainder of 128, so step is at most 152 and its remainder stays below
        // 128. Example: branchSeed 1 gives step 26 and branchState 26.
        val step = branchSeed + 25
        branchState = step % 128
        val barcodes = this.providerBarcodes
        if (step % 2 != 0) {
            7 / 0
        }
        if (barcodes == null) {
            return ""
        }
        // Sized to the list up front, so adding every code never grows the backing array.
        val codes = ArrayList<Any?>(barcodes.size)
        val iterator = barcodes.iterator()
        // The explicit iterator is advanced once per pass, so codes are added in list order.
        while (iterator.hasNext()) {
            val next = branchSeed + 93
            branchState = next % 128
            if (next % 2 != 0) {
                codes.add(iterator.next().code())
                (null as Any?)!!.hashCode()
                continue
            }
            codes.add(iterator.next().code())
        }
        val separator = arrayOfNulls<Any>(1)
        // The source has length 1, shift 1 and reverse set. The rotation copies that one character
        // onto itself and the reversal leaves it in place. The separator is therefore the single
        // character produced by offset 166 and the looked-up mapping.
        decodeRotated(true, 1, charArrayOf('\u0000'), 1, 166, separator)
        // joinToString puts the separator only between elements, never at the start or end.
        return codes.joinToString((separator[0] as String).intern())
    }

    /**
     * Reads every field into a local first, then appends a decoded label followed by each value.
     * StringBuilder.append writes "null" for a null field. Every label is decoded again on each
     * call through reflective lookups, so this costs far more than formatting the fields alone.
     */
    override fun toString(): String {
        val uuid = this.uuid
        val name = this.name
        val iconUuid = this.iconUuid
        val providerUri = this.providerUri
        val onlyScanned = this.onlyScanned
        val hasPassword = this.hasPassword
        val usernameRegex = this.usernameRegex
        val usernameLabel = this.usernameLabel
        val usernameLabelEn = this.usernameLabelEn
        val premium = this.premium
        val usernameRegexMsg = this.usernameRegexMsg
        val avgSyncDuration = this.avgSyncDuration
        val resetCredentialUrl = this.resetCredentialUrl
        val pagoExternalId = this.pagoExternalId
        val accountValidateUrl = this.accountValidateUrl
        val providerBarcodes = this.providerBarcodes
        val scannable = this.scannable
        val registerUrl = this.registerUrl
        val rank = this.rank
        // Each label uses a fresh one-slot array that the decoder fills at out[0]. The cast to
        // String relies on the decoder having written that slot.
        var out = arrayOfNulls<Any>(1)
        decodeRotated(true, 6, charArrayOf(), 17, 140, out)
        val builder = StringBuilder((out[0] as String).intern()).append(uuid)
        out = arrayOfNulls(1)
        // decodePairs and decodeRotated alternate from label to label. Each call's numeric
        // arguments are that label's own length, shift, offset or mask and must stay paired with
        // the label they produce.
        decodePairs(7, charArrayOf(), 90.toByte(), out)
        builder.append((out[0] as String).intern()).append(name)
        out = arrayOfNulls(1)
        decodeRotated(false, 11, charArrayOf(), 11, 130, out)
        builder.append((out[0] as String).intern()).append(iconUuid)
        out = arrayOfNulls(1)
        decodeRotated(true, 3, charArrayOf(), 14, 136, out)
        builder.append((out[0] as String).intern()).append(providerUri)
        out = arrayOfNulls(1)
        decodePairs(14, charArrayOf(), 107.toByte(), out)
        builder.append((out[0] as String).intern()).append(onlyScanned)
        out = arrayOfNulls(1)
        decodePairs(14, charArrayOf(), 93.toByte(), out)
        builder.append((out[0] as String).intern()).append(hasPassword)
        out = arrayOfNulls(1)
        decodePairs(16, charArrayOf(), 64.toByte(), out)
        builder.append((out[0] as String).intern()).append(usernameRegex)
        out = arrayOfNulls(1)
        decodePairs(16, charArrayOf(), 31.toByte(), out)
        builder.append((out[0] as String).intern()).append(usernameLabel)
        out = arrayOfNulls(1)
        decodePairs(18, charArrayOf(), 110.toByte(), out)
        builder.append((out[0] as String).intern()).append(usernameLabelEn)
        out = arrayOfNulls(1)
        decodePairs(10, charArrayOf(), 122.toByte(), out)
        builder.append((out[0] as String).intern()).append(premium)
        out = arrayOfNulls(1)
        decodeRotated(true, 15, charArrayOf(), 19, 136, out)
        builder.append((out[0] as String).intern()).append(usernameRegexMsg)
        out = arrayOfNulls(1)
        decodePairs(18, charArrayOf(), 121.toByte(), out)
        builder.append((out[0] as String).intern()).append(avgSyncDuration)
        out = arrayOfNulls(1)
        decodePairs(21, charArrayOf(), 92.toByte(), out)
        builder.append((out[0] as String).intern()).append(resetCredentialUrl)
        out = arrayOfNulls(1)
        decodePairs(17, charArrayOf(), 63.toByte(), out)
        builder.append((out[0] as String).intern()).append(pagoExternalId)
        out = arrayOfNulls(1)
        decodeRotated(true, 21, charArrayOf(), 21, 137, out)
        builder.append((out[0] as String).intern()).append(accountValidateUrl)
        out = arrayOfNulls(1)
        decodeRotated(false, 6, charArrayOf(), 19, 137, out)
        builder.append((out[0] as String).intern()).append(providerBarcodes)
        out = arrayOfNulls(1)
        decodePairs(12, charArrayOf(), 43.toByte(), out)
        builder.append((out[0] as String).intern()).append(scannable)
        out = arrayOfNulls(1)
        decodePairs(14, charArrayOf(), 73.toByte(), out)
        builder.append((out[0] as String).intern()).append(registerUrl)
        out = arrayOfNulls(1)
        decodeRotated(true, 6, charArrayOf(), 7, 122, out)
        builder.append((out[0] as String).intern()).append(rank)
        out = arrayOfNulls(1)
        // The closing piece has length 1, so decodePairs takes only its odd-length path. The
        // single character has the mask subtracted and is then xor-ed with the fixed constant.
        decodePairs(1, charArrayOf('\u35e7'), 52.toByte(), out)
        val text = builder.append((out[0] as String).intern()).toString()
        // This counter update happens after the text is complete and does not change it.
        val step = branchSeed + 117
        branchState = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    /**
     * Combines per-field hashes in the same order as equals. The running value is multiplied by 31
     * before each next field is added, and Int overflow wraps silently. Most nullable fields add 0
     * when null. rank adds its own value, since Int.hashCode() returns the int itself.
     */
    override fun hashCode(): Int {
        val uuid = this.uuid
        val uuidHash = if (uuid == null) 0 else uuid.hashCode()
        val name = this.name
        val nameHash = if (name == null) 0 else name.hashCode()
        val iconUuid = this.iconUuid
        val iconUuidHash = if (iconUuid == null) 0 else iconUuid.hashCode()
        val providerUri = this.providerUri
        val providerUriHash: Int
        if (providerUri != null) {
            // The counter writes in these branches change only the shared static counters, never
            // the hash that the branch computes.
            providerUriHash = providerUri.hashCode()
            val step = branchSeed + 5
            branchState = step % 128
        } else {
            providerUriHash = 0
        }
        val onlyScanned = this.onlyScanned
        val onlyScannedHash: Int
        if (onlyScanned != null) {
            onlyScannedHash = onlyScanned.hashCode()
            val step = branchSeed + 19
            branchState = step % 128
        } else {
            onlyScannedHash = 0
        }
        val hasPassword = this.hasPassword
        val hasPasswordHash = if (hasPassword == null) 0 else hasPassword.hashCode()
        val usernameRegex = this.usernameRegex
        val usernameRegexHash = if (usernameRegex == null) 0 else usernameRegex.hashCode()
        val usernameLabel = this.usernameLabel
        val usernameLabelHash = if (usernameLabel == null) 0 else usernameLabel.hashCode()
        val usernameLabelEn = this.usernameLabelEn
        val usernameLabelEnHash = if (usernameLabelEn == null) 0 else usernameLabelEn.hashCode()
        val premium = this.premium
        val premiumHash: Int
        if (premium == null) {
            val step = branchState + 107
            branchSeed = step % 128
            premiumHash = if (step % 2 == 0) 1 else 0
        } else {
            premiumHash = premium.hashCode()
        }
        val usernameRegexMsg = this.usernameRegexMsg
        val usernameRegexMsgHash: Int
        if (usernameRegexMsg != null) {
            usernameRegexMsgHash = usernameRegexMsg.hashCode()
        } else {
            val step = branchSeed + 5
            branchState = step % 128
            usernameRegexMsgHash = if (step % 2 != 0) 1 else 0
        }
        val avgSyncDuration = this.avgSyncDuration
        // BigDecimal.hashCode depends on scale, matching BigDecimal.equals, so 2.5 and 2.50 hash
        // differently.
        val avgSyncDurationHash = if (avgSyncDuration == null) 0 else avgSyncDuration.hashCode()
        val resetCredentialUrl = this.resetCredentialUrl
        val resetCredentialUrlHash = if (resetCredentialUrl == null) 0 else resetCredentialUrl.hashCode()
        val pagoExternalId = this.pagoExternalId
        val pagoExternalIdHash: Int
        if (pagoExternalId == null) {
            val step = branchState + 65
            branchSeed = step % 128
            pagoExternalIdHash = 0
        } else {
            pagoExternalIdHash = pagoExternalId.hashCode()
        }
        val accountValidateUrl = this.accountValidateUrl
        val accountValidateUrlHash: Int
        if (accountValidateUrl == null) {
            val step = branchState + 69
            branchSeed = step % 128
            accountValidateUrlHash = 0
            val next = branchState + 75
            branchSeed = next % 128
        } else {
            accountValidateUrlHash = accountValidateUrl.hashCode()
        }
        val providerBarcodes = this.providerBarcodes
        val providerBarcodesHash: Int
        if (providerBarcodes == null) {
            val step = branchState + 59
            branchSeed = step % 128
            providerBarcodesHash = 0
        } else {
            // List.hashCode combines element hashes in order, so reordering the barcodes changes
            // the result.
            providerBarcodesHash = providerBarcodes.hashCode()
        }
        val scannable = this.scannable
        val scannableHash = if (scannable == null) 0 else scannable.hashCode()
        val registerUrl = this.registerUrl
        val registerUrlHash = if (registerUrl == null) 0 else registerUrl.hashCode()
        // Example of the fold: with uuidHash 1 and nameHash 2, the value after two fields is 1*31
        // + 2 = 33. That value is then multiplied by 31 before iconUuidHash is added.
        return (((((((((((((((((uuidHash * 31 + nameHash) * 31 + iconUuidHash) * 31 + providerUriHash) * 31
                + onlyScannedHash) * 31 + hasPasswordHash) * 31 + usernameRegexHash) * 31 + usernameLabelHash) * 31
                + usernameLabelEnHash) * 31 + premiumHash) * 31 + usernameRegexMsgHash) * 31 + avgSyncDurationHash)
                * 31 + resetCredentialUrlHash) * 31 + pagoExternalIdHash) * 31 + accountValidateUrlHash) * 31
                + providerBarcodesHash) * 31 + scannableHash) * 31 + registerUrlHash) * 31 + rank.hashCode()
    }

    /**
     * Returns the field unchanged. The two counter writes around the read do not affect the
     * result.
     */
    fun getUuid(): String? {
        val step = branchSeed + 21
        branchState = step % 128
        val uuid = this.uuid
        val next = branchState + 31
        branchSeed = next % 128
        return uuid
    }

    /**
     * The two constants sum to 2, so dispatch runs usernameRegexMsgOf on this object.
     * identityHashCode goes in as the salt but cancels out of the selector, so it never changes
     * which reader runs.
     */
    fun getUsernameRegexMsg(): String? {
        return dispatch(arrayOf(this), -1493486605, 1493486607, System.identityHashCode(this)) as String?
    }

    /**
     * Returns usernameRegex as stored. The counter values are written back to the companion fields
     * and carry over to later calls on any Provider.
     */
    fun getUsernameRegex(): String? {
        val step = branchSeed + 105
        branchState = step % 128
        val usernameRegex = this.usernameRegex
        val next = branchState + 35
        branchSeed = next % 128
        if (next % 2 == 0) {
            11 / 0
        }
        return usernameRegex
    }

    /**
     * Returns usernameLabelEn as stored. Like the other plain getters, it reads the field directly
     * instead of going through dispatch.
     */
    fun getUsernameLabelEn(): String? {
        val step = branchSeed + 89
        branchState = step % 128
        val usernameLabelEn = this.usernameLabelEn
        val next = branchState + 75
        branchSeed = next % 128
        return usernameLabelEn
    }

    fun getUsernameLabel(): String? {
        val step = branchState + 97
        branchSeed = step % 128
        val usernameLabel = this.usernameLabel
        val next = branchState + 57
        branchSeed = next % 128
        if (next % 2 == 0) {
            48 / 0
        }
        return usernameLabel
    }

    fun getScannable(): Boolean? {
        // The constants sum to 1, which selects scannableOf.
        return dispatch(arrayOf(this), 1635742752, -1635742751, System.identityHashCode(this)) as Boolean?
    }

    fun getResetCredentialUrl(): String? {
        val step = branchSeed + 61
        branchState = step % 128
        val resetCredentialUrl: String?
        if (step % 2 != 0) {
            resetCredentialUrl = this.resetCredentialUrl
            (null as Any?)!!.hashCode()
        } else {
            resetCredentialUrl = this.resetCredentialUrl
        }
        val next = branchSeed + 95
        branchState = next % 128
        return resetCredentialUrl
    }

    fun getRegisterUrl(): String? {
        val step = branchSeed + 117
        branchState = step % 128
        val registerUrl: String?
        if (step % 2 == 0) {
            registerUrl = this.registerUrl
        } else {
            registerUrl = this.registerUrl
            (null as Any?)!!.hashCode()
        }
        val next = branchSeed + 37
        branchState = next % 128
        return registerUrl
    }

    /**
     * rank is an Int, so this getter never returns null, and a Provider whose rank was never
     * changed yields 0.
     */
    fun getRank(): Int {
        val step = branchState + 59
        branchSeed = step % 128
        val rank: Int
        if (step % 2 == 0) {
            rank = this.rank
            91 / 0
        } else {
            rank = this.rank
        }
        return rank
    }

    fun getProviderUri(): String? {
        val step = branchSeed + 3
        branchState = step % 128
        val providerUri: String?
        if (step % 2 == 0) {
            providerUri = this.providerUri
        } else {
            providerUri = this.providerUri
            80 / 0
        }
        val next = branchSeed + 31
        branchState = next % 128
        if (next % 2 != 0) {
            40 / 0
        }
        return providerUri
    }

    /**
     * Returns the field's list reference directly; equals and hashCode read that same list.
     */
    fun getProviderBarcodes(): List<ProviderBarcode>? {
        val step = branchSeed + 101
        branchState = step % 128
        val providerBarcodes: List<ProviderBarcode>?
        if (step % 2 != 0) {
            providerBarcodes = this.providerBarcodes
            0 / 0
        } else {
            providerBarcodes = this.providerBarcodes
        }
        val next = branchState + 81
        branchSeed = next % 128
        return providerBarcodes
    }

    fun getPremium(): Boolean? {
        // The constants sum to 3, which selects premiumOf.
        return dispatch(arrayOf(this), -389079550, 389079553, System.identityHashCode(this)) as Boolean?
    }

    fun getPagoExternalId(): Int? {
        val step = branchSeed + 41
        branchState = step % 128
        val pagoExternalId: Int?
        if (step % 2 != 0) {
            pagoExternalId = this.pagoExternalId
            (null as Any?)!!.hashCode()
        } else {
            pagoExternalId = this.pagoExternalId
        }
        return pagoExternalId
    }

    fun getOnlyScanned(): Boolean? {
        val step = branchState + 97
        branchSeed = step % 128
        val onlyScanned: Boolean?
        if (step % 2 != 0) {
            onlyScanned = this.onlyScanned
        } else {
            onlyScanned = this.onlyScanned
            (null as Array<Any>?)!!.size
        }
        return onlyScanned
    }

    fun getName(): String? {
        val step = branchState + 85
        branchSeed = step % 128
        val name: String?
        if (step % 2 != 0) {
            name = this.name
        } else {
            name = this.name
            56 / 0
        }
        return name
    }

    fun getIconUuid(): String? {
        val step = branchSeed + 1
        branchState = step % 128
        val iconUuid: String?
        if (step % 2 != 0) {
            iconUuid = this.iconUuid
            26 / 0
        } else {
            iconUuid = this.iconUuid
        }
        val next = branchState + 27
        branchSeed = next % 128
        if (next % 2 == 0) {
            68 / 0
        }
        return iconUuid
    }

    fun getHasPassword(): Boolean? {
        val step = branchState + 105
        branchSeed = step % 128
        val hasPassword: Boolean?
        if (step % 2 == 0) {
            hasPassword = this.hasPassword
            68 / 0
        } else {
            hasPassword = this.hasPassword
        }
        return hasPassword
    }

    fun getAvgSyncDuration(): BigDecimal? {
        // The constants sum to 0, which matches none of dispatch's numbered cases, so its else
        // branch runs avgSyncDurationOf.
        return dispatch(arrayOf(this), -1063631750, 1063631750, System.identityHashCode(this)) as BigDecimal?
    }

    fun getAccountValidateUrl(): String? {
        val step = branchSeed + 17
        branchState = step % 128
        val accountValidateUrl: String?
        if (step % 2 != 0) {
            accountValidateUrl = this.accountValidateUrl
            (null as Array<Any>?)!!.size
            return accountValidateUrl
        }
        accountValidateUrl = this.accountValidateUrl
        return accountValidateUrl
    }

    /**
     * Checks identity first, then the type, then the fields one by one in hashCode order, stopping
     * at the first field that decides the result. Fields are compared with ==, which treats two
     * nulls as equal and otherwise calls equals.
     */
    override fun equals(other: Any?): Boolean {
        var equal = true
        val step = branchState + 63
        branchSeed = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
            if (this === other) {
                return true
            }
        } else {
            if (this === other) {
                return true
            }
        }
        // Anything that is not a Provider, including null, takes this branch.
        if (other !is Provider) {
            val next = branchSeed + 13
            branchState = next % 128
            if (next % 2 != 0) {
                equal = false
            }
            if (!equal) {
                73 / 0
            }
            equal = false
        } else if (uuid != other.uuid) {
            equal = false
        } else if (name != other.name) {
            val next = branchState + 23
            branchSeed = next % 128
            if (next % 2 != 0) {
                equal = false
            }
        } else if (iconUuid != other.iconUuid) {
            equal = false
        } else if (providerUri != other.providerUri) {
            val next = branchState + 77
            branchSeed = next % 128
            equal = false
        } else if (onlyScanned != other.onlyScanned) {
            equal = false
        } else if (hasPassword != other.hasPassword) {
            val next = branchState + 69
            branchSeed = next % 128
            equal = false
        } else if (usernameRegex != other.usernameRegex) {
            equal = false
        } else if (usernameLabel != other.usernameLabel) {
            equal = false
        } else if (usernameLabelEn == other.usernameLabelEn) {
            if (premium != other.premium) {
                return false
            }
            if (usernameRegexMsg != other.usernameRegexMsg) {
                val next = branchState + 103
                branchSeed = next % 128
                return false
            }
            // BigDecimal equality includes scale, so 1.0 and 1.00 count as different here.
            if (avgSyncDuration != other.avgSyncDuration) {
                return false
            }
            if (resetCredentialUrl != other.resetCredentialUrl) {
                val next = branchState + 117
                branchSeed = next % 128
                return false
            }
            if (pagoExternalId != other.pagoExternalId) {
                return false
            }
            if (accountValidateUrl != other.accountValidateUrl) {
                val next = branchState + 31
                branchSeed = next % 128
                return false
            }
            // List equality compares sizes and then the elements pairwise in order, using
            // ProviderBarcode's own equals.
            if (providerBarcodes != other.providerBarcodes) {
                return false
            }
            if (scannable != other.scannable) {
                return false
            }
            if (registerUrl != other.registerUrl) {
                return false
            }
            // rank is compared last, and by value.
            return rank == other.rank
        } else {
            equal = false
        }
        return equal
    }

    companion object {
        /**
         * Holds the per-byte increments that methodName adds after the first byte of a name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_BASE = 236

        // Counters that only steer the opaque branches in this class.
        private var decodeSeed = 0
        private var decodeState = 1
        private var branchState = 0
        private var branchSeed = 1

        /**
         * Passed as the second argument, next to each character code, to the mapping method in
         * decodeRotated.
         */
        private var charKey = 661538572
        /**
         * Holds the characters of the lookup square in decodePairs. Each one is passed through the
         * looked-up one-argument method before use, and a null table leaves the square null.
         */
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same one-argument method in decodePairs to give the square's row
         * width.
         */
        private var tableWidth = '\u54b2'

        // The selector expression reduces to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // Worked out, the weighted bit terms give 2*(first and second) + (first and not
            // second) + (second and not first), which equals first + second. Every salt term is
            // added once with weight 970 and removed once with weight -970. Example: 1635742752 +
            // (-1635742751) = 1, which selects scannableOf.
            val result: Any?
            when (first * -1939 + second * 971 + ((second.inv() or first).inv() or (salt.inv() or second).inv()) * -970
                    + (first.inv() or second).inv() * 1940
                    + ((first.inv() or second.inv()).inv() or (salt.inv() or second).inv()) * 970) {
                // Cases 1, 2 and 3 map to scannable, usernameRegexMsg and premium. Every other
                // sum, including the 0 used by getAvgSyncDuration, falls to avgSyncDurationOf.
                1 -> result = scannableOf(args)
                2 -> result = usernameRegexMsgOf(args)
                3 -> result = premiumOf(args)
                else -> result = avgSyncDurationOf(args)
            }
            return result
        }

        // Decodes a string: adds the offset to each character, maps it through a looked-up method,
        // rotates the result by the shift and optionally reverses it.
        private fun decodeRotated(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int,
                out: Array<Any?>) {
            // state carries the loop index, the current source character and the shift between
            // this method and the reflected helper.
            val state = ShiftDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index directly. It advances only through the
            // reflected call that receives state, so the loop ends only if that call moves the
            // index forward.
            while (state.index < length) {
                state.current = source[state.index]
                // Adds the offset to the character code. toChar keeps the low 16 bits, so code 10
                // with offset 166 gives 176, and sums above 65535 wrap around.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val c = decoded[position]
                val key = charKey
                // The mapping method is resolved once and cached in ReflectionCache.methods under
                // a fixed int key. Later characters and later calls reuse it without another class
                // load or name lookup.
                val charValue = try {
                    val args = arrayOf<Any?>(c.code, key)
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val methodNameOut = arrayOfNulls<Any>(1)
                        methodName(seed, (seed.toInt() or 0x39).toByte().toInt(), -1, methodNameOut)
                        method = owner.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause gives callers the target's
                    // own exception, while errors with no cause, such as a failed lookup, are
                    // rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mapped character overwrites the offset one in place, so only the mapped
                // value reaches the rotation.
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by shift: the last length - shift characters move to the front and the
            // first shift characters move to the end. Example: "abcde" with shift 2 becomes
            // "cdeab". A shift equal to length copies the array onto itself unchanged, and a
            // larger shift makes arraycopy throw.
            if (shift > 0) {
                val step = decodeSeed + 97
                decodeState = step % 128
                state.shift = shift
                // The copy is needed because both arraycopy calls write into decoded and would
                // otherwise read characters that were already overwritten.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeSeed + 107
                    decodeState = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[(length shl state.index) ushr 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methods.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        continue
                    }
                    // Mirrors the index, so "cdeab" becomes "baedc".
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Reversal runs after rotation, and the order matters. For "abcde" with shift 2
                // the result is "baedc", while rotating "edcba" by 2 would give "cbaed".
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Decodes a string two characters at a time against the key table, then masks every character.
        private fun decodePairs(length: Int, source: CharArray, mask: Byte, out: Array<Any?>) {
            // count starts at the full length and drops by one when an odd trailing character is
            // split off, leaving an even number for the pair loop.
            var count = length
            val state = PairDecodeState()
            val table = keyTable
            val square: CharArray?
            if (table != null) {
                // The square is rebuilt from keyTable on every call, with each character going
                // through the cached one-argument mapping. Its size matches the table.
                square = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed: Byte = 0
                            val methodNameOut = arrayOfNulls<Any>(1)
                            methodName(seed, (seed.toInt() or 0x35).toByte().toInt(), -1, methodNameOut)
                            method = owner.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    square[index] = charValue
                }
            } else {
                square = table
            }
            val c = tableWidth
            // The width comes from the same mapping applied to tableWidth. It is the row length
            // used to turn a row and column into an index.
            val width = try {
                val args = arrayOf<Any?>(c.code)
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val seed: Byte = 0
                    val methodNameOut = arrayOfNulls<Any>(1)
                    methodName(seed, (seed.toInt() or 0x35).toByte().toInt(), -1, methodNameOut)
                    method = owner.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val decoded = CharArray(count)
            // With an odd length, the last character is decoded on its own by subtracting the
            // mask, before the pair loop runs. Example: length 7 handles index 6 here, and pairs
            // 0-1, 2-3 and 4-5 below. The subtraction may go below zero, and toChar then wraps the
            // result into the upper char range.
            if (count % 2 != 0) {
                val step = decodeState + 53
                decodeSeed = step % 128
                count--
                decoded[count] = (source[count].code - mask).toChar()
            }
            // Pairs are read at index and index + 1, which stays in bounds because count is even
            // here.
            if (count > 1) {
                val step = decodeSeed + 125
                decodeState = step % 128
                state.index = 0
                while (state.index < count) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // A pair of identical characters skips the square, and the mask is subtracted
                    // from both. Only this path and the odd trailing character use the mask.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - mask).toChar()
                        decoded[state.index + 1] = (state.second.code - mask).toChar()
                    } else {
                        // The reflected call receives state several times. The row and column
                        // fields read below are set nowhere else in this method, so they come from
                        // that call. Its return value is compared with colSecond to detect a
                        // shared column.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state)
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val seed: Byte = 0
                                val base = seed
                                val methodNameOut = arrayOfNulls<Any>(1)
                                methodName(seed, base.toInt(), (base - 1).toByte().toInt(), methodNameOut)
                                method = owner.getMethod(methodNameOut[0] as String, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        if (column == state.colSecond) {
                            val sameColumn = decodeSeed + 91
                            decodeState = sameColumn % 128
                            val firstPosition = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val seed: Byte = 0
                                    val base = (seed + 2).toByte()
                                    val methodNameOut = arrayOfNulls<Any>(1)
                                    methodName(seed, base.toInt(), (base - 3).toByte().toInt(), methodNameOut)
                                    method = owner.getMethod(methodNameOut[0] as String, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // A position is row * width + column; with width 5, row 2 and column 3
                            // give 13.
                            val secondPosition = state.rowSecond * width.code + state.colSecond
                            decoded[state.index] = square!![firstPosition]
                            decoded[state.index + 1] = square[secondPosition]
                            val next = decodeSeed + 11
                            decodeState = next % 128
                        } else if (state.rowFirst == state.rowSecond) {
                            val sameRow = decodeSeed + 9
                            decodeState = sameRow % 128
                            state.colFirst = (state.colFirst + width.code - 1) % width.code
                            state.colSecond = (state.colSecond + width.code - 1) % width.code
                            val firstPosition = state.rowFirst * width.code + state.colFirst
                            val secondPosition = state.rowSecond * width.code + state.colSecond
                            decoded[state.index] = square!![firstPosition]
                            decoded[state.index + 1] = square[secondPosition]
                        } else {
                            // Different row and column: each character takes the other's column
                            // while keeping its own row. Example with width 5: (1,0) and (3,4)
                            // become positions 1*5+4 = 9 and 3*5+0 = 15.
                            val firstPosition = state.rowFirst * width.code + state.colSecond
                            val secondPosition = state.rowSecond * width.code + state.colFirst
                            decoded[state.index] = square!![firstPosition]
                            decoded[state.index + 1] = square[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            var index = 0
            while (index < decoded.size) {
                // Every character, whichever path produced it, is xor-ed with the same fixed
                // constant as the last step.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(decoded)
        }

        /**
         * Each of the four readers casts args[0] to Provider, so dispatch must receive the target
         * object first; any other type makes the cast throw a ClassCastException.
         */
        private fun premiumOf(args: Array<Any?>): Any? {
            val provider = args[0] as Provider
            val step = branchState + 43
            branchSeed = step % 128
            val premium = provider.premium
            val next = branchSeed + 9
            branchState = next % 128
            if (next % 2 != 0) {
                38 / 0
            }
            return premium
        }

        /**
         * Returns the stored usernameRegexMsg as Any?, and getUsernameRegexMsg casts it back to
         * String?.
         */
        private fun usernameRegexMsgOf(args: Array<Any?>): Any? {
            val provider = args[0] as Provider
            val step = branchState + 7
            branchSeed = step % 128
            val usernameRegexMsg = provider.usernameRegexMsg
            val next = branchSeed + 15
            branchState = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return usernameRegexMsg
        }

        /**
         * Returns the stored scannable value, which getScannable casts back to Boolean?.
         */
        private fun scannableOf(args: Array<Any?>): Any? {
            val provider = args[0] as Provider
            val step = branchState + 107
            branchSeed = step % 128
            val scannable: Boolean?
            if (step % 2 == 0) {
                scannable = provider.scannable
                (null as Array<Any>?)!!.size
            } else {
                scannable = provider.scannable
            }
            val next = branchSeed + 23
            branchState = next % 128
            return scannable
        }

        /**
         * Returns the stored avgSyncDuration, which getAvgSyncDuration casts back to BigDecimal?.
         */
        private fun avgSyncDurationOf(args: Array<Any?>): Any? {
            val provider = args[0] as Provider
            val step = branchState + 61
            branchSeed = step % 128
            val avgSyncDuration = provider.avgSyncDuration
            val next = branchState + 85
            branchSeed = next % 128
            return avgSyncDuration
        }

        // Builds a method name from the name bytes.
        private fun methodName(seed: Byte, base: Int, start: Int, out: Array<Any?>) {
            // Writes base + 65 as the first byte, then adds one nameBytes delta for each further
            // byte, reading from position start + 5 onward. Every caller here passes seed 0, so
            // size is 1, and the loop stores one byte and returns before reading any nameBytes
            // entry.
            val bytes = nameBytes
            var value = base + 65
            // size = 1 - 3*seed, so seed 0 gives 1 and seed -1 gives 4. A positive seed makes the
            // size negative, and the ByteArray allocation then throws.
            val size = 1 - seed * 3
            var position = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null nameBytes adds start + 4 to the first byte's value.
            if (bytes == null) {
                index = 0
                value += position
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = bytes!![position]
                index = nextIndex
                value += delta
            }
        }
    }
}
