package com.ixdavel.android.app.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.HashSet;
import java.util.Set;

import unnamed.MainActivityDismissListener;

/**
 * Keeps the tags of the dialogs MainActivity has on screen, so a row tapped twice does not stack
 * a second copy of the same dialog. A tag is released when its dialog is dismissed.
 */
public class ShownDialogTracker {

  final MainActivity activity;
  final Set<String> shownTags = new HashSet<>();

  ShownDialogTracker(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows the dialog unless one with the same tag is already on screen.
   */
  public void show(String tag, Dialog dialog) {
    if (shownTags.contains(tag) || !activity.isAlive()) {
      return;
    }
    shownTags.add(tag);
    dialog.setOnDismissListener(MainActivityDismissListener.create(this, tag));
    dialog.show();
  }

  public static void onDialogDismissed(ShownDialogTracker dialogs, String tag, DialogInterface dialog) {
    dialogs.shownTags.remove(tag);
  }
}
