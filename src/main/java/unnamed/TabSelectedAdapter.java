package unnamed;

import android.support.design.widget.TabLayout;

/**
 * A {@link TabLayout.OnTabSelectedListener} whose callbacks do nothing; subclasses override the
 * ones they need.
 */
public class TabSelectedAdapter implements TabLayout.OnTabSelectedListener {

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
