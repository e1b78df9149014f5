/*
 * Click listener for the see-how-to-share button that keeps its fragment and calls openShareScreen
 * when clicked.
 */
package unnamed;

import android.view.View;

final class SeeHowToShareClickListener implements View.OnClickListener {
  private final RegularSharerSharingStatsFragment fragment;

  private SeeHowToShareClickListener(RegularSharerSharingStatsFragment fragment) {    this.fragment = fragment;
  }
  
  public static View.OnClickListener create(RegularSharerSharingStatsFragment fragment) {    return new SeeHowToShareClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.openShareScreen();
      }
}
