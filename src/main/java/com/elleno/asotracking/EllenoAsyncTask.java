/*
 * Runs doInBackground on a new thread, then posts its result to a Handler bound to a chosen
 * looper, the main looper by default, where onPostExecute receives it. runOnMainThread uses this
 * mechanism with an empty background step so that a Runnable can be delivered to the main thread
 * from any other thread.
 */
package com.elleno.asotracking;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

abstract class EllenoAsyncTask {
    
    protected Object doInBackground() { return null; }
    
    protected void onPostExecute(Object obj) {}
    
    
    EllenoAsyncTask() {
        this(Looper.getMainLooper());
    }

    
    EllenoAsyncTask(Looper looper) {
        // The handler is bound at construction time, so onPostExecute runs on that looper's thread
        // no matter which thread calls executeTask.
        mMessageHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == TASK_FINISHED) onPostExecute(message.obj);
            }
        };
    }
    
    
    
    static void executeTask(final EllenoAsyncTask task) {
        
        try {
            Thread taskThread = new Thread() {
                @Override
                public void run() {
                    Object obj = task.doInBackground();

                    Handler messageHandler = task.mMessageHandler;
                    
                    // The background result travels in obj; arg1 and arg2 are unused and set to
                    // zero.
                    messageHandler.sendMessage(
                        Message.obtain(messageHandler, TASK_FINISHED, 0, 0, obj)
                    );

                }
            };
        
            taskThread.start();
        }
        catch (Throwable t) {
            // If the thread cannot be created or started, the failure is only logged and
            // onPostExecute never runs.
            Log.e("EllenoTracking", "Problem creating async task", t);
        }
    }
    
    static void runOnMainThread(final Runnable runnable) {
    
        if (isMainThread()) {
            runnable.run();
        }
        else {
            // Off the main thread, the runnable is run through a task whose background step
            // returns null and whose post-execute step runs on the main looper.
            executeTask(
                new EllenoAsyncTask() {
                    @Override
                    protected void onPostExecute(Object obj) {
                        runnable.run();
                    }
                }
            );
        }
    }
    
    
    
    
    private static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    

    private static final int TASK_FINISHED = 1;
    
    private final Handler mMessageHandler;
}
