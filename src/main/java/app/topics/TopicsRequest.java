/*
 * Immutable request value carrying one flag, whether an observation should be recorded; two
 * requests are equal exactly when their flags match, and the hash adds a fixed offset to the
 * flag's hash.
 */
package app.topics;

public final class TopicsRequest {
   public final boolean shouldRecordObservation;

   public TopicsRequest(boolean shouldRecordObservation) {
      this.shouldRecordObservation = shouldRecordObservation;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TopicsRequest)) {
         return false;
      } else {
         TopicsRequest other = (TopicsRequest)o;
         return this.shouldRecordObservation != other.shouldRecordObservation ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
   }

   @Override
   public final String toString() {
      // The SDK name in the text is fixed, not taken from a field.
      return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + this.shouldRecordObservation;
   }
}
