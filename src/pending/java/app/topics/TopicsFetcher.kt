/*
 * Wraps the platform TopicsManager in a suspend call: getTopics builds a request, suspends until
 * the continuation is resumed through ContinuationReceiver, then copies each topic's taxonomy
 * version, model version and id into an AdHolder inside a TopicsResult. The default buildRequest
 * ignores its argument; subclasses may override it.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.adservices.InlineExecutor
import app.adservices.RequestBuilders
import app.outcome.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val mTopicsManager: TopicsManager) {
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return RequestBuilders.configure(RequestBuilders.newBuilder()).build()
    }
    open suspend fun getTopics(request: TopicsRequest): TopicsResult {

        val getTopicsRequest = buildRequest(request)
        val topicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(getTopicsRequest, InlineExecutor(0), ContinuationReceiver(continuation))
        }
        val adHolderList = ArrayList<AdHolder>()

        // An empty topics list yields a TopicsResult with an empty list.
        for (topic in topicsResponse.topics) {
            val adHolder = AdHolder(
                topic.taxonomyVersion,
                topic.modelVersion,
                topic.topicId
            )
            adHolderList.add(adHolder)
        }

        return TopicsResult(adHolderList)
    }
}
