// Stand-in for an obfuscated Batch-internal scheduler (com.batch.android.f.h), shaped by its one
// caller, com.batch.android.l.a.a.a: a(), b() and c() take a delay in ms. Nothing runs; each call
// is kept, as "a 1000", for tests to read.
package com.batch.android.f;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h {

    private static final h INSTANCE = new h();

    private final List<String> calls = new ArrayList<>();

    public static h a() {
        return INSTANCE;
    }

    public synchronized void a(long delayMs) {
        calls.add("a " + delayMs);
    }

    public synchronized void b(long delayMs) {
        calls.add("b " + delayMs);
    }

    public synchronized void c(long delayMs) {
        calls.add("c " + delayMs);
    }

    public synchronized List<String> getCalls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    public synchronized void clearCalls() {
        calls.clear();
    }
}
