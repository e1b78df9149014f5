package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.Date;

/**
 * Forwards to IxdavelRepository.requestHistory with the values captured at creation.
 */
final class HistoryRequestFunction implements Function {

    private final IxdavelRepository repository;

    private HistoryRequestFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new HistoryRequestFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.requestHistory(repository, (Date) value);
    }
}
