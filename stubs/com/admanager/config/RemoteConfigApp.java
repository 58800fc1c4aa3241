// Stand-in for the ad-manager library's remote-config set-up, not served here: keeps the defaults for RemoteConfigHelper.
package com.admanager.config;

import java.util.Map;

public class RemoteConfigApp {

    static Map<String, Object> defaults;

    public static class Builder {

        private final Map<String, Object> defaults;

        public Builder(Map<String, Object> defaults) {
            this.defaults = defaults;
        }

        public void build() {
            RemoteConfigApp.defaults = defaults;
        }
    }
}
