/*
 * Runnable posted to the drawer layout by NavigationDrawerFragment.onViewsBound; it calls
 * syncState on the fragment's drawerToggle, which must already be set.
 */
package unnamed;

final class SyncStateRunnable implements Runnable {
  private final NavigationDrawerFragment fragment;

  private SyncStateRunnable(NavigationDrawerFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(NavigationDrawerFragment fragment) {
    return new SyncStateRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.drawerToggle.syncState();
  }
}
