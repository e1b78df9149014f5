/*
 * Flat-map step for the history fetch. Once fresh history arrives, it swaps the chain to a device
 * profile load.
 */
package unnamed;

import io.reactivex.functions.Function;

final class HistoryRefreshMapper implements Function {
  private final HistoryFragment fragment;

  private HistoryRefreshMapper(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Holds the fragment to reach its injected userService when apply runs.
   */
  public static Function create(HistoryFragment fragment) {
    return new HistoryRefreshMapper(fragment);
  }

  @Override
  public Object apply(Object response) throws Exception {
    // The history response is ignored. The profile load runs only after history succeeded, because
    // a failed history Single never reaches flatMap. It is run on the background scheduler.
    return fragment.userService
            .loadDeviceProfile()
                       .compose(RxSchedulers.backgroundSingle());
  }
}
