package unnamed;

/**
 * Replaces the fresh-history response with a device profile load. The incoming response value
 * itself is ignored.
 */
final class HistoryRefreshMapper implements bxf {
  private final HistoryFragment fragment;

  private HistoryRefreshMapper(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  public static bxf create(HistoryFragment fragment) {
    return new HistoryRefreshMapper(fragment);
  }

  @Override
  public Object a(Object response) throws Exception {
    return fragment.userService
            .loadDeviceProfile()
                       .a(RxSchedulers.identityObservable());
  }
}
