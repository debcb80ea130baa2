/*
 * Immutable topic identified by taxonomy version, model version and topic code; equals needs all
 * three to match.
 */
package app.topics;

import util.StringUtils;

public final class Topic {
   public final long taxonomyVersion;
   public final long modelVersion;
   public final int topicCode;

   public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
      this.taxonomyVersion = taxonomyVersion;
      this.modelVersion = modelVersion;
      this.topicCode = topicCode;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Topic)) {
         return false;
      } else {
         Topic other = (Topic)o;
         return this.taxonomyVersion != other.taxonomyVersion
            || this.modelVersion != other.modelVersion
            || this.topicCode != other.topicCode ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // The taxonomy hash, times 31, goes with the model version to StringUtils.hashStep and the
      // topic code's hash is added, so all three compared fields feed the hash.
      int taxonomyHash = Long.hashCode(this.taxonomyVersion);
      return Integer.hashCode(this.topicCode)
         + StringUtils.hashStep(this.modelVersion, taxonomyHash * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TaxonomyVersion=");
      builder.append(this.taxonomyVersion);
      builder.append(", ModelVersion=");
      builder.append(this.modelVersion);
      builder.append(", TopicCode=");
      // The builder, the topic code and " }" go to a helper, whose result StringUtils.concat takes
      // together with the "Topic { " prefix.
      return StringUtils.concat("Topic { ", com.google.android.gms.ads.internal.client.a_2.m(builder, this.topicCode, " }"));
   }
}
