package com.ixdavel.android.app.ui;

import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;

import unnamed.IxdavelRepository;

/** A signed-in user past the basic data step: consent given or not, onboarding done. */
final class SettingsUser {

    private SettingsUser() {
    }

    static IxdavelRepository signIn(FmaServer server, String facebookToken, boolean consent) throws Exception {
        SignedIn.signIn(server, facebookToken);
        IxdavelRepository repository = IxdavelApp.getInstance().userService;
        if (consent) {
            repository.giveConsent().blockingGet();
        }
        repository.completeOnboarding().blockingGet();
        return repository;
    }
}
