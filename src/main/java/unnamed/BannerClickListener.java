/*
 * Single-method callback that receives the Banner that was clicked.
 */
package unnamed;

import com.ixdavel.android.core.model.Banner;

public interface BannerClickListener {
  void onBannerClicked(Banner banner);
}
