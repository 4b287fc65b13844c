/*
 * Carries one suspended topics request between resumptions, keeping the fetcher to re-enter, a
 * state word and the value it was resumed with.
 */
package app.topics;

public final class TopicsContinuation extends z9.b_2 {
    public int state;
    public TopicsFetcher delegate;
    public final TopicsFetcher manager;
    public Object result;

    public TopicsContinuation(TopicsFetcher topicsFetcher, x9.d_2 continuation) {
        super(continuation);
        this.manager = topicsFetcher;
    }

    @Override
    public final Object e(Object obj) {
        // Store the result, flag the resumption and re-enter the suspended call
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so for example state 1 becomes
        // 0x80000001 and the lower bits stay intact.
        this.state |= Integer.MIN_VALUE;
        return TopicsFetcher.requestTopics(this.manager, null, this);
    }
}
