package unnamed;

/**
 * Clicks on the social links row.
 */
public interface ListRefreshListener {
    void openFacebook();

    void openYoutube();

    void openTwitter();
}
