package domain

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1String

/** A node of a parsed ASN.1 tree, as [ASN1Query] walks it. */
typealias Node = ASN1Encodable

/** A constructed ASN.1 node (a SEQUENCE) whose elements are its children. */
typealias Container = ASN1Sequence

/** A string-valued ASN.1 node. */
typealias Leaf = ASN1String

/** The elements of this sequence, in order. */
fun Container.children(): List<Node> = toArray().toList()

/** The text of this string node. */
fun Leaf.value(): String = string
