/*
 * Sets up the main screen's three tab pages, analytics on tab switches, the redeem menu item and
 * deep-link routing, each varying with whether video is enabled. addVideoTabs fixes the page
 * order, and trackTabOnSelected, updateMenuItems and tryHandleDeepLink rely on that order through
 * the inherited videoEnabled field, using the base class's tracking, viewPager, redeemButton and
 * selectTab. With video the pages are app offers, videos, web offers; without it they are app
 * offers, web offers, redeem.
 */
package com.elleno.fma.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.elleno.fma.android.R;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.analytics.TrackingManager;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.MainActivityPlacementStrategy;
import com.ixdavel.android.app.ui.earn.AppOffersTabFragment;
import com.ixdavel.android.app.ui.earn.WebOffersTabFragment;
import com.ixdavel.android.app.ui.internal.FragmentViewPagerAdapter;
import com.ixdavel.android.app.ui.preroll.VideosPrerollFragment;
import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.app.ui.redeem.RedeemTabFragment;
import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;

import timber.log.Timber;

public class FMAMainActivityPlacementStrategy extends MainActivityPlacementStrategy {
    public FMAMainActivityPlacementStrategy(IxdavelApi api, IxdavelDatabase database, Subscriptions subscriptions, TrackingManager tracking) {
        super(api, database, subscriptions, tracking);
    }

    @Override
    public void addVideoTabs(FragmentViewPagerAdapter adapter, boolean videoEnabled) {
        if (videoEnabled) {
            adapter.addFragment(AppOffersTabFragment.newInstance());
            adapter.addFragment(VideosPrerollFragment.newInstance(null, false, true));
            adapter.addFragment(WebOffersTabFragment.newInstance());
        } else {
            adapter.addFragment(AppOffersTabFragment.newInstance());
            adapter.addFragment(WebOffersTabFragment.newInstance());
            adapter.addFragment(RedeemTabFragment.newInstance(false));
        }
    }

    @Override
    public void trackTabOnSelected(int position, MainActivity activity) {
        switch (position) {
            case 0: {
                tracking.trackEarnTabShowStart(activity);
                if (videoEnabled) {
                    tracking.trackPrerollTabShowEnd();
                    tracking.trackOffersTabShowEnd();
                } else {
                    tracking.trackRedeemTabClose();
                    tracking.trackOffersTabShowEnd();
                }
                break;
            }
            case 1: {
                tracking.trackEarnTabShowEnd();

                if (videoEnabled) {
                    tracking.trackPrerollTabShowStart(activity);
                    tracking.trackOffersTabShowEnd();
                } else {
                    tracking.trackOffersTabShowStart();
                    tracking.trackRedeemTabClose();
                }
                break;
            }
            case 2: {
                tracking.trackEarnTabShowEnd();

                if (videoEnabled) {
                    tracking.trackOffersTabShowStart();
                    tracking.trackPrerollTabShowEnd();
                    break;
                } else {
                    tracking.trackRedeemTabOpen(activity);
                    tracking.trackOffersTabShowEnd();
                }
                break;
            }
        }
    }

    @Override
    public void updateMenuItems() {
        if (redeemButton != null) {
            redeemButton.setVisible(videoEnabled);
        }
    }

    @Override
    public void tryHandleDeepLink(MainActivity activity, String deepLink, Bundle extras) {

        Uri uri = Uri.parse(deepLink);

        if ("earn".equals(uri.getLastPathSegment())) {
            selectTab(viewPager, 0);
        } else if ("redeem".equals(uri.getLastPathSegment())) {
            if (videoEnabled) {
                // With video, redeem is a separate activity started with request code 1004 rather
                // than a tab.
                activity.startActivityForResult(RedeemActivity.createDefaultIntent(), 1004);
            } else {
                selectTab(viewPager, 2);
            }
        } else if ("web_offers".equals(uri.getLastPathSegment())) {
            if (videoEnabled) {
                selectTab(viewPager, 2);
            } else {
                selectTab(viewPager, 1);
            }
        } else if ("channel".equals(uri.getLastPathSegment())) {

            // Without video there is no channel page, so this link does nothing.
            if (videoEnabled) {
                selectTab(viewPager, 1);
            }

        } else {

            // A link with no path stops here, which keeps get(0) below from failing on an empty
            // list.
            if (uri.getPathSegments().isEmpty()) {
                return;
            }

            // The non-video branch reads vendor_id and denomination_id from extras directly, so
            // extras must be non-null there.
            if ("redeem".equals(uri.getPathSegments().get(0))) {
                if (videoEnabled) {
                    activity.startActivityForResult(RedeemActivity.createIntent(extras), 1004);
                } else {
                    selectTab(viewPager, 2);
                    activity.openGift(extras.getString("vendor_id"), extras.getString("denomination_id"));
                }
            }


            if ("channel".equals(uri.getPathSegments().get(0))) {

                if (videoEnabled) {
                    selectTab(viewPager, 1);

                    String channelId = extras.getString("channel_id");

                    // A channel_id of default shows only the videos tab; any other value,
                    // including a missing id that comes back as null, is passed to openChannel.
                    if (!"default".equals(channelId)) {
                        activity.openChannel(channelId);
                    }
                } else {
                    Timber.e("Deep link %s on a tv page when tv is disabled", uri);
                    Toast.makeText(IxdavelApp.inst(), R.string.tv_locked, Toast.LENGTH_SHORT).show();
                }

            }

        }
    }
}
