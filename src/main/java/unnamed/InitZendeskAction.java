/*
 * Wraps ZendeskFeedbackManager.configureZendesk as an Rx Action, so initZendeskAsync can run the
 * Zendesk setup through Completable.fromAction on the io scheduler.
 */
package unnamed;

import io.reactivex.functions.Action;

final class InitZendeskAction implements Action {
    private final ZendeskFeedbackManager manager;

    private InitZendeskAction(ZendeskFeedbackManager manager) {
        this.manager = manager;
    }

    public static Action create(ZendeskFeedbackManager manager) {
        return new InitZendeskAction(manager);
    }

    @Override
    public void run() throws Exception {
        manager.configureZendesk();
    }
}
