package unnamed;

/**
 * Wraps a cso subscription behind the bwu interface.
 */
public class ObservableDisposable implements bwu {
  cso subscription;

  public ObservableDisposable(cso sub) {
    subscription = sub;
  }

  @Override
  public void dispose() {
    subscription.a();
  }

  /**
   * Returns false even after dispose has run.
   */
  @Override
  public boolean isDisposed() {
    return false;
  }
}
