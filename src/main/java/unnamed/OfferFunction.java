package unnamed;

import com.ixdavel.android.core.model.Offer;

/**
 * Has no state, so one instance is shared. It maps each Offer through ModelMapper, and other
 * inputs fail the cast.
 */
final class OfferFunction implements bxf {
  private static final OfferFunction instance = new OfferFunction();

  private OfferFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((Offer) o);
  }
}
