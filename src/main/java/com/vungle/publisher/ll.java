/*
 * Dagger factory that, on each get, passes the stored lk.b members injector and a newly built lk.b
 * to MembersInjectors.a and returns the result typed as lk.b.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;


public final class ll implements Factory {
    private final MembersInjector<lk.b> b;

    @Override
    public final Object get() {
        return (lk.b) MembersInjectors.a(this.b, new lk.b());
    }

    private ll(MembersInjector<lk.b> injector) {
        if (!(true || injector != null)) {
            throw new AssertionError();
        } else {
            this.b = injector;
        }
    }

    /**
     * Static entry point that wraps the given injector in a new ll.
     */
    public static Factory<lk.b> a(MembersInjector<lk.b> injector) {
        return new ll(injector);
    }
}
