/*
 * Contract for storing, deleting and querying app install records held as TokenRecord values.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import io.reactivex.Flowable;

public interface AppInstallDao {
  void insert(TokenRecord record);

  void deleteByPackage(String packageId);

  void deleteAll();

  Flowable<List<TokenRecord>> getInstallsSince(Date date);
}
