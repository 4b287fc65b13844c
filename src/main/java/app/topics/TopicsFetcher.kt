package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.executors.AdServicesTask2
import app.outcome.TopicsReceiver
import app.requests.TopicsRequestBuilders
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    private val mTopicsManager: TopicsManager,
) {
    /**
     * Suspends until the receiver resumes; if the calling coroutine is cancelled first, the wait
     * ends with a CancellationException.
     */
    open suspend fun getTopics(request: TopicsRequest): Topics {
        val adservicesRequest = createRequest(request)

        // The receiver resumes the continuation with the platform response.
        val topics =
            suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                mTopicsManager.getTopics(
                    adservicesRequest,
                    AdServicesTask2(1),
                    TopicsReceiver(continuation),
                )
            }
        // Each platform topic is copied into a Topic in response order, so an empty response
        // gives an empty Topics.
        val modifiedTopics =
            mutableListOf<Topic>().apply {
                topics.topics.forEach { topic ->
                    add(Topic(topic.topicId, topic.taxonomyVersion, topic.modelVersion))
                }
            }

        return Topics(modifiedTopics)
    }

    open fun createRequest(request: TopicsRequest): GetTopicsRequest {
        val builder = TopicsRequestBuilders.newBuilder()
        val adservicesRequest = TopicsRequestBuilders.prepareBuilder(builder).build()
        return adservicesRequest
    }

    companion object {
        /** getTopics as the hand-made TopicsContinuation resumes it: fetcher, request and continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun requestTopics(fetcher: TopicsFetcher, request: TopicsRequest?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (TopicsFetcher::getTopics as (TopicsFetcher, TopicsRequest?, kotlin.coroutines.Continuation<Any?>) -> Any?)(
                fetcher, request, continuation)
    }
}
