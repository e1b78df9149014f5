/*
 * Contract for inserting usage samples and reading those within a time range.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import io.reactivex.Single;

public interface UsageSampleDao {
  void insert(UsageSampleEntity entity);

  Single<List<UsageSampleEntity>> getBetween(Date from, Date to);
}
