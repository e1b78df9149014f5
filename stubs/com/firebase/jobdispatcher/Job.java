/*
 * Replacement for firebase-jobdispatcher's Job and Job.Builder: a tagged unit of work run by a
 * JobService class, with its trigger, lifetime, recurrence and constraints.
 */
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {

    final Class<? extends JobService> serviceClass;
    final String tag;
    final JobTrigger trigger;
    final int lifetime;
    final boolean recurring;
    final int constraints;
    final boolean replaceCurrent;

    private Job(Builder builder) {
        this.serviceClass = builder.serviceClass;
        this.tag = builder.tag;
        this.trigger = builder.trigger;
        this.lifetime = builder.lifetime;
        this.recurring = builder.recurring;
        this.constraints = builder.constraints;
        this.replaceCurrent = builder.replaceCurrent;
    }

    @Override
    public String getService() {
        return serviceClass.getName();
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public JobTrigger getTrigger() {
        return trigger;
    }

    @Override
    public int getLifetime() {
        return lifetime;
    }

    @Override
    public boolean isRecurring() {
        return recurring;
    }

    @Override
    public int[] getConstraints() {
        int count = Integer.bitCount(constraints);
        int[] values = new int[count];
        int index = 0;
        for (int bit = 1; index < count; bit <<= 1) {
            if ((constraints & bit) != 0) {
                values[index++] = bit;
            }
        }
        return values;
    }

    public static final class Builder {
        private Class<? extends JobService> serviceClass;
        private String tag;
        private JobTrigger trigger = Trigger.NOW;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private boolean recurring;
        private int constraints;
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            int combined = 0;
            if (constraints != null) {
                for (int constraint : constraints) {
                    combined |= constraint;
                }
            }
            this.constraints = combined;
            return this;
        }

        /** Whether scheduling replaces a job of the same tag; if not, that job is kept. */
        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Job build() {
            if (serviceClass == null) {
                throw new IllegalArgumentException("A job needs a service");
            }
            if (tag == null || tag.isEmpty()) {
                throw new IllegalArgumentException("A job needs a tag");
            }
            if (trigger == null) {
                throw new IllegalArgumentException("A job needs a trigger");
            }
            return new Job(this);
        }
    }
}
