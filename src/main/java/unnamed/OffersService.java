/*
 * One-call source of the offer list, delivered as a Single of a BaseResponse wrapping Offers.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Offers;
import io.reactivex.Single;

public interface OffersService {
  Single<BaseResponse<Offers>> fetchOffers();
}
