package unnamed;

import com.ixdavel.android.core.model.CheckOfferData;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

/**
 * Stateless, so one shared instance serves every combineLatest; the list is paired as given.
 */
final class PairCombiner implements BiFunction<List<CheckOfferData>, Integer, Pair<List<CheckOfferData>, Integer>> {

    private final static PairCombiner INSTANCE = new PairCombiner();

    private PairCombiner() {
    }

    public static BiFunction getInstance(){
        return INSTANCE;
    }

    @Override
    public Pair<List<CheckOfferData>, Integer> apply(List<CheckOfferData> checkOfferDatas, Integer integer) {
        return new Pair<>(checkOfferDatas, integer);
    }
}
