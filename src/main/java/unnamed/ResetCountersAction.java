package unnamed;

/**
 * Clears the table when saveCounters receives no counters.
 */
final class ResetCountersAction implements Action2 {
	private final ActivationCounterStore store;

	private ResetCountersAction(ActivationCounterStore store) {
		this.store = store;
	}

	public static Action2 create(ActivationCounterStore store) {
		return new ResetCountersAction(store);
	}

	@Override
	public void run() throws Exception {
		store.database.offerDao().deleteAll();
	}
}
