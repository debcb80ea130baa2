/*
 * A TopicsFetcher whose platform request depends on kind: kind 1 builds a GetTopicsRequest through
 * TopicsApi that carries the observation flag, and every other kind uses the inherited
 * buildRequest.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import compat.TopicsApi;

public final class TopicsRequestBuilder extends TopicsFetcher {
   /**
    * Fixed at construction; only the value 1 changes behavior here.
    */
   public final int kind;

   public TopicsRequestBuilder(TopicsManager manager, int kind) {
      super(manager);
      this.kind = kind;
   }

   @Override
   public GetTopicsRequest buildRequest(TopicsRequest topicsRequest) {
      switch (this.kind) {
         case 1:
            // this kind also passes the observation flag to the platform request
            GetTopicsRequest request = TopicsApi.asBuilder(TopicsApi.createBuilder())
               .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
               .build();
            return request;
         default:
            return super.buildRequest(topicsRequest);
      }
   }
}
