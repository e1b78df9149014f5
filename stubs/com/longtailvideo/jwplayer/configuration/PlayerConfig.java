// Stand-in for JW Player's PlayerConfig: how the player is set up.
package com.longtailvideo.jwplayer.configuration;

public class PlayerConfig {

    private final boolean autostart;
    private final boolean logoHide;
    private final boolean controls;
    private final boolean repeat;

    PlayerConfig(Builder builder) {
        this.autostart = builder.autostart;
        this.logoHide = builder.logoHide;
        this.controls = builder.controls;
        this.repeat = builder.repeat;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public boolean getLogoHide() {
        return logoHide;
    }

    public boolean getControls() {
        return controls;
    }

    public boolean getRepeat() {
        return repeat;
    }

    public static class Builder {

        private boolean autostart;
        private boolean logoHide;
        private boolean controls = true;
        private boolean repeat;

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder logoHide(boolean logoHide) {
            this.logoHide = logoHide;
            return this;
        }

        public Builder controls(boolean controls) {
            this.controls = controls;
            return this;
        }

        public Builder repeat(boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
