/*
 * Holds one profile's values and returns each through an accessor function named after its
 * property, because every constructor property is private. As a data class, it gets generated
 * equals, hashCode, toString, copy and componentN functions that cover all constructor properties,
 * private ones included. The class only reads its properties and has no other logic, so callers
 * get back the values it was built with.
 */
package app

import o.SydeVioStepBuilder

/**
 * Equality covers every property, so two instances that differ only in note or in documentStep are
 * not equal, and documentStep's own equals decides that part.
 */
data class ProfileDetails(
    private val name: String,
    private val code: String,
    private val title: String,
    private val label: String,
    private val id: Long,
    private val type: String,
    private val status: String,
    private val entries: List<ProfileEntry>?,
    private val state: ProfileState,
    private val category: ProfileCategory,
    private val description: String?,
    private val reference: String,
    private val level: ProfileLevel,
    private val tags: List<String>,
    private var note: String?,
    private val documentStep: SydeVioStepBuilder,
    private val subtitle: String?,
    private val details: String?,
    private val records: List<ProfileRecord>?,
    private val items: List<ProfileItem>?,
    private val links: List<ProfileLink>?,
    private val active: Boolean?,
    private val verified: Boolean?,
    private val confirmed: Boolean?,
    private val accepted: Boolean?,
    private val aliases: List<String>,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val pending: Boolean?,
    private val editable: Boolean,
    private val selected: Boolean,
    private val options: List<ProfileOption>?,
    private val required: Boolean,
    private val messages: List<String>?,
    private val primary: Boolean,
    private val summary: String?,
    private val caption: String?,
    private val hint: String?,
    private val source: String
) {
    fun enabled(): Boolean = enabled

    fun visible(): Boolean = visible

    fun state() = state

    fun primary(): Boolean = primary

    fun level() = level

    fun reference(): String = reference

    fun label(): String = label

    fun source(): String = this.source

    fun documentStep(): SydeVioStepBuilder = this.documentStep

    /**
     * pending, verified, accepted, confirmed and active are nullable, so callers must treat null
     * as a third state distinct from false.
     */
    fun pending(): Boolean? = pending

    fun status(): String = this.status

    fun type(): String = type

    fun selected(): Boolean = selected

    fun verified(): Boolean? = verified

    fun accepted(): Boolean? = accepted

    fun confirmed(): Boolean? = confirmed

    /**
     * tags and aliases are non-null, so callers can iterate them without a null check, and an
     * empty list is the only way they express none.
     */
    fun aliases(): List<String> = aliases

    fun tags(): List<String> = tags

    /**
     * These list getters return either null or the same list instance passed to the constructor,
     * so null and an empty list stay distinguishable.
     */
    fun links(): List<ProfileLink>? = links

    fun entries(): List<ProfileEntry>? = entries

    fun options(): List<ProfileOption>? = options

    fun items(): List<ProfileItem>? = items

    fun records(): List<ProfileRecord>? = records

    fun details(): String? = details

    fun hint(): String? = hint

    fun active(): Boolean? = active

    fun caption(): String? = caption

    fun id(): Long = id

    fun messages(): List<String>? = messages

    fun required(): Boolean = required

    fun editable(): Boolean = editable

    /**
     * note is the only var property, but no code in this class reassigns it, so it keeps its
     * constructor value.
     */
    fun note(): String? = note

    fun category(): ProfileCategory = category

    fun subtitle(): String? = subtitle

    fun description(): String? = description

    fun name(): String = name

    fun code(): String = code

    fun title(): String = title

    fun summary(): String? = summary

    /**
     * The empty companion lets extension functions be declared on ProfileDetails itself and called
     * without an instance.
     */
    companion object
}
