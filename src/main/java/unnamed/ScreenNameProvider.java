package unnamed;

/**
 * Implemented by screens that report their own name and take a StatementBinder listener.
 */
public interface ScreenNameProvider {
    String getScreenName();

    void setListener(StatementBinder statementBinder);
}
