// Stands for androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures' implementation: fetcher is
// the TopicsManager it wraps.
package app.topics;

public class TopicsClient {
    public final TopicsFetcher fetcher;

    public TopicsClient(TopicsFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
