/*
 * Holds a clock and a per-transport map of BackoffConfig values. It computes retry delays that
 * grow about threefold per attempt, are floored by the time remaining until a given instant and
 * are capped by each transport's maxDelay. Equality and hash depend on both fields.
 */
package scheduling.store;

import java.util.HashMap;

public final class SchedulerConfig {
	public final j5.a_2 clock;
	public final HashMap values;

	public SchedulerConfig(final j5.a_2 clock, final HashMap values) {
		this.clock = clock;
		this.values = values;
	}

	// Exponential backoff delay for the given attempt, capped by the configured maximum.
	public final long computeDelay(final x4.c_2 transportContext, final long now, final int n) {
		// Time remaining from the clock's current reading until now; it becomes the lower bound of
		// the result.
		final long n2 = now - this.clock.b();
		// Expects an entry for transportContext; its baseDelay and maxDelay drive the result.
		final BackoffConfig backoffConfig = (BackoffConfig)this.values.get(transportContext);
		final long baseDelay = backoffConfig.baseDelay;
		final int n3 = n - 1;
		long max;
		// Bases of 1 or less become 2, so the log below is taken over a value larger than 1 for
		// attempts above 1.
		if (baseDelay > 1L) {
			max = baseDelay;
		} else {
			max = 2L;
		}
		// For a base of 30000 at attempt 1: n3 is 0, so log(0) is negative infinity, the ratio is
		// -0.0 and the factor clamps to 1, giving 30000. At attempt 2, log(10000)/log(30000) is
		// about 0.89, the factor is again 1, and the result is 90000 before the floor and the
		// maxDelay cap are applied.
		return Math.min(Math.max((long)(Math.pow(3.0, n3) * baseDelay * Math.max(1.0, Math.log(10000.0) / Math.log(max * n3))), n2), backoffConfig.maxDelay);
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof SchedulerConfig) {
			final SchedulerConfig schedulerConfig = (SchedulerConfig)o;
			if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the clock and map hashes with the multiplier 1000003, consistent with equals
		// comparing both fields.
		return (this.clock.hashCode() ^ 0xF4243) * 1000003 ^ this.values.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("SchedulerConfig{clock=");
		sb.append(this.clock);
		sb.append(", values=");
		sb.append(this.values);
		sb.append("}");
		return sb.toString();
	}
}
