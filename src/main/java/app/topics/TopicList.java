/*
 * Wraps a collection of topics whose equality and hash ignore order: equals compares sizes and
 * then the distinct elements as HashSets, and hashCode hashes the same set, so equal lists give
 * equal hashes.
 */
package app.topics;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicList {
   public final AbstractCollection topics;

   public TopicList(List topics) {
      this.topics = (AbstractCollection)topics;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof TopicList)) {
         return false;
      } else if (this.topics.size() != ((TopicList)o).topics.size()) {
         return false;
      } else {
         // order does not matter, only the same set of topics
         HashSet<Object> ownTopics = new HashSet<Object>(this.topics);
         AbstractCollection otherTopics = ((TopicList)o).topics;
         return ownTopics.equals(new HashSet<Object>(otherTopics));
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new HashSet<Object>(this.topics));
   }

   @Override
   public final String toString() {
      return "Topics=" + this.topics;
   }
}
