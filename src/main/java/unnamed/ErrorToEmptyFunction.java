/*
 * Holds one stateless error handler for onErrorResumeNext, as ShareStatisticsRepository uses it,
 * shared through getInstance.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

// Reports the error and continues with an empty stream
final class ErrorToEmptyFunction implements Function {

    private static final ErrorToEmptyFunction INSTANCE = new ErrorToEmptyFunction();

    private ErrorToEmptyFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // A non-Throwable argument fails this cast with ClassCastException, and the message handed
        // to ErrorReporter may be null.
        Throwable throwable = (Throwable) o;
        ErrorReporter.report(throwable, throwable.getMessage());

        return Flowable.empty();
    }

}
