package unnamed;

import java.util.Date;

final class UpdateTimestampAction implements Action2 {
	private final ActivationCounterStore store;

	private UpdateTimestampAction(ActivationCounterStore store) {
		this.store = store;
	}

	public static Action2 create(ActivationCounterStore store) {
		return new UpdateTimestampAction(store);
	}

	@Override
	public void run() throws Exception {
		store.preferences.setValue((new Date()).getTime());
	}
}
