/*
 * Saves the suspended state of TopicsFetcher.fetchTopics; when resumed it stores the delivered
 * result and calls fetchTopics again, passing itself so the fetch can continue.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final TopicsFetcher outer;
   public TopicsFetcher owner;

   public TopicsContinuation(TopicsFetcher fetcher, Continuation continuation) {
      super(continuation);
      this.outer = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // marks the call as a resumption of the suspended fetch
      this.label |= Integer.MIN_VALUE;
      // The second argument is null on resumption.
      return TopicsFetcher.fetchTopics(this.outer, null, this);
   }
}
