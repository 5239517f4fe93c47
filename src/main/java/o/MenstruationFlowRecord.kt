/*
 * Value record of one flow reading at an instant, with an optional zone offset and metadata,
 * giving field-wise equality, hashing and a readable string form.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

public class MenstruationFlowRecord public constructor(
   public val time: Instant,
   public val zoneOffset: ZoneOffset?,
   private val flow: Int,
   public val metadata: WorkerWrapperBuilder,
) {
   public override fun toString(): String {
      return "MenstruationFlowRecord(time=${this.time}, zoneOffset=${this.zoneOffset}, flow=${this.flow}, metadata=${this.metadata})";
   }

   public override fun hashCode(): Int {
      // Mixes flow, time, offset and metadata in that order with multiplier 31, and a null
      // zoneOffset contributes 0; for example, flow 2 starts the sum at 62 plus the hash of time.
      return ((this.flow * 31 + this.time.hashCode()) * 31 + (this.zoneOffset?.hashCode() ?: 0)) * 31 + this.metadata.hashCode();
   }

   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is MenstruationFlowRecord) {
         return false;
      } else {
         // Compares the Int flow first, then time, then the offset, where null equals only null,
         // and finally metadata by its equals.
         if (this.flow != other.flow) {
            return false;
         } else if (this.time != other.time) {
            return false;
         } else if (this.zoneOffset != other.zoneOffset) {
            return false;
         } else {
            return this.metadata == other.metadata;
         }
      }
   }

   public companion object {
      init {
         val nameToFlowType = mapOf("light" to 1, "medium" to 2, "heavy" to 3)
         val flowTypeToName = nameToFlowType.entries.associateBy({ it.value }, { it.key })
      }
   }
}
