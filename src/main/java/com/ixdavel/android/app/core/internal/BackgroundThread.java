/*
 * Names a HandlerThread by the given number and runs it at Android's background priority, below
 * foreground work.
 */
package com.ixdavel.android.app.core.internal;

import android.os.HandlerThread;
import android.os.Process;

public class BackgroundThread extends HandlerThread {

  public BackgroundThread(int number) {
    super("Ixdavel-BackgroundThread" + number, Process.THREAD_PRIORITY_BACKGROUND);
  }
}
