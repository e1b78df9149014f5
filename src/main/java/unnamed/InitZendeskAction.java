package unnamed;

/**
 * The action run by the chain in initZendeskAsync. It only calls configureZendesk.
 */
final class InitZendeskAction implements bwz {
    private final ZendeskFeedbackManager manager;

    private InitZendeskAction(ZendeskFeedbackManager manager) {
        this.manager = manager;
    }

    public static bwz create(ZendeskFeedbackManager manager) {
        return new InitZendeskAction(manager);
    }

    @Override
    public void a() throws Exception {
        manager.configureZendesk();
    }
}
