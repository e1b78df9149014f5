package unnamed;

import android.app.Application;

import javax.inject.Inject;

/**
 * Builds the text that the share screens hand to other apps: the share body followed by the share
 * link that carries the user's code.
 */
public class ShareTextBuilder {

    private final Application context;

    @Inject
    public ShareTextBuilder(Application context) {
        this.context = context;
    }

    /**
     * A null code is written into the link as "null".
     */
    public String build(String shareCode) {
        return context.getString(R.string.share_body)
                + " "
                + context.getString(R.string.share_url_template, shareCode);
    }
}
