package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.Offers;

/**
 * Source of the full offers response, with no parameters.
 */
public interface OffersService {
  bwk<BaseResponse<Offers>> fetchOffers();
}
