/*
 * Holds four private strings set at construction and exposes none of them.
 */
package o

class createModel(private val cnp: String, private val firstName: String,
                  private val lastName: String, private val policyId: String)
