/*
 * Receives incoming deep links, passes this activity to a dispatcher built with the main deep-link
 * parser so it can route the link, then finishes so it never stays on screen.
 */
package com.ixdavel.android.app.ui.deeplinks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;

import unnamed.DeepLinkDispatcher;
import unnamed.DeepLinkModule;
import unnamed.MainDeepLinkParser;

@DeepLinkHandler(DeepLinkModule.class)
public class DeeplinksActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DeepLinkDispatcher deepLinkDispatcher = new DeepLinkDispatcher(new MainDeepLinkParser());
    deepLinkDispatcher.handleActivity(this);
    finish();
  }
}
