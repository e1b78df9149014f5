// Stand-in for the Facebook SDK's CallbackManager. The stand-in login answers without starting an
// activity, so no activity result is ever Facebook's and onActivityResult always returns false.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
