/*
 * Callback interface through which implementers receive an updated UserProfile.
 */
package com.ixdavel.android.core.model.observer;

import com.ixdavel.android.core.model.UserProfile;

public interface UserProfileObserver {
    void onUserProfileUpdate(UserProfile value);
}
