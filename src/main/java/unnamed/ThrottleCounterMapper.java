package unnamed;

import io.reactivex.functions.Function;

final class ThrottleCounterMapper implements Function {
	private final long intervalStart;
	private final long intervalEnd;

	private ThrottleCounterMapper(long intervalStart, long intervalEnd) {
		this.intervalStart = intervalStart;
		this.intervalEnd = intervalEnd;
	}

	/**
	 * Called with (now, lastFetch), so intervalStart minus intervalEnd is the time since the last
	 * fetch.
	 */
	public static Function create(long intervalStart, long intervalEnd) {
		return new ThrottleCounterMapper(intervalStart, intervalEnd);
	}

	@Override
	public Object apply(Object o) throws Exception {
		Quota quota = (Quota) o;
		// Moves the shown count a step towards the server's count: SHORT_TIMEOUT_MS / LONG_TIMEOUT_MS
		// of the gap, a smaller share once more than LONG_TIMEOUT_MS has passed since the last fetch.
		int toFill = (int) Math.ceil((double) (quota.getUsed() - quota.getRemaining()) / (double) Math.max(this.intervalStart - this.intervalEnd, ActivationStorage.LONG_TIMEOUT_MS) * (double) ActivationStorage.SHORT_TIMEOUT_MS);
		// Remaining never ends above used.
		quota.setRemaining(Math.min(quota.getRemaining() + toFill, quota.getUsed()));
		return quota;
	}
}
