// Stands for transport-runtime's SchedulerConfig.ConfigValue: baseDelay = getDelta(), maxDelay = getMaxAllowedDelay().
package scheduling.store;

/**
 * Carries no flags, unlike ConfigValue.
 */
public class BackoffConfig {
    public final long baseDelay;
    public final long maxDelay;

    public BackoffConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
