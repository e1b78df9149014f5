/*
 * Reuses the HTML controller unchanged: same WebView setup, script path and close-button timing.
 */
package com.brarevio.internal.controllers.html;

import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

public class MRAIDAdController extends HTMLAdController {
	public MRAIDAdController(SpotXAd ad, SpotXAdGroup adGroup, HTMLAdController.View view) {
		super(ad, adGroup, view);
    }
}
