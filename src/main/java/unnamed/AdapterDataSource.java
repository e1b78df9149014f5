/*
 * Interface for reading an adapter's items, banner data, profile data and item count, and for
 * telling it the data changed.
 */
package unnamed;

import java.util.List;

public interface AdapterDataSource {
  List<Object> getItems();

  BaseOfferList getBannerData();

  ListCallbacks getProfileData();

  int getItemCount2();

  void notifyDataSetChanged();
}
