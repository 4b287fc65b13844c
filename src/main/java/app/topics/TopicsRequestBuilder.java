/*
 * Turns a TopicsRequest into a platform GetTopicsRequest, with a mode fixed at construction
 * choosing how the request is built.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import compat.TopicsApiCompat;

import ga.i;

public final class TopicsRequestBuilder extends TopicsFetcher {
    public final int mode;

    public TopicsRequestBuilder(TopicsManager topicsManager, int mode) {
        super(topicsManager);
        this.mode = mode;
    }

    @Override
    public android.adservices.topics.GetTopicsRequest createRequest(TopicsRequest topicsRequest) {
        // Mode 1 builds the platform request here; any other mode uses the base implementation
        switch (mode) {
            case 1:
                i.f(topicsRequest, "request");
                // Only the observation flag is copied from the request; the builder comes from
                // TopicsApiCompat.newBuilder and passes through prepare before the flag is set and
                // build is called.
                GetTopicsRequest build = TopicsApiCompat.prepare(TopicsApiCompat.newBuilder()).setShouldRecordObservation(topicsRequest.shouldRecordObservation).build();
                i.e(build, "Builder()\n            .s…ion)\n            .build()");
                return build;
            default:
                return super.createRequest(topicsRequest);
        }
    }
}
