/*
 * Turns a response's outcome into a delay passed to the object returned by
 * com.batch.android.f.h.a(). RESEND goes to its a method, RECHECK to its b method and a positive
 * BUMP to its c method. Any other outcome, a non-positive bump, or a failure calls b with the
 * 15000 ms default.
 */
package com.batch.android.l.a.a;

import com.batch.android.FailReason;
import com.batch.android.l.a.a_2;

public class a implements a_2
{
    private static final long a_4 = 15000L;

    @Override
    public void a(com.batch.android.h.a.a response) {
        boolean shouldScheduleDefaultJob = false;
        switch (response.a()) {
            case OK:
                shouldScheduleDefaultJob = true;
                break;
            case RESEND: {
                Long delay = response.b;
                // A missing or negative delay becomes 0, so a delay of -5 sends 0.
                if (delay == null || delay.longValue() < 0) {
                    delay = 0L;
                }
                com.batch.android.f.h.a().a(delay.longValue());
                shouldScheduleDefaultJob = true;
                break;
            }
            case RECHECK: {
                Long delay = response.b;
                // Unlike RESEND, a missing RECHECK delay takes the 15000 ms default, which happens
                // before the negative check.
                if (delay == null) {
                    delay = a_4;
                }
                if (delay.longValue() < 0) {
                    delay = 0L;
                }
                com.batch.android.f.h.a().b(delay.longValue());
                shouldScheduleDefaultJob = true;
                break;
            }
            case BUMP: {
                long bumpDelayMs = response.a_5;
                // A zero or negative bump is not forwarded, so the fallback below calls b(15000).
                if (bumpDelayMs > 0) {
                    com.batch.android.f.h.a().c(bumpDelayMs);
                    shouldScheduleDefaultJob = true;
                }
                break;
            }
            default:
                break;
        }

        if (!shouldScheduleDefaultJob) {
            com.batch.android.f.h.a().b(a_4);
        }
    }

    @Override
    public void a(FailReason failReason) {
        com.batch.android.f.h.a().b(a_4);
    }

}
