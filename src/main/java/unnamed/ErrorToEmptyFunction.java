package unnamed;

// Reports the error and continues with an empty stream
final class ErrorToEmptyFunction implements bxf {

    private static final ErrorToEmptyFunction INSTANCE = new ErrorToEmptyFunction();

    private ErrorToEmptyFunction() {
    }

    public static bxf getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        // The input must be a Throwable or this cast fails. A null message is passed to the report
        // unchanged.
        Throwable throwable = (Throwable) o;
        ErrorReporter.report(throwable, throwable.getMessage());

        return bvr.b();
    }

}
