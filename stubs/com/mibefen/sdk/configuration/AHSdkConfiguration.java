/*
 * Stand-in for the MibeFen ad SDK's AHSdkConfiguration: the settings given to MibeFen.initialize,
 * built from the API key.
 */
package com.mibefen.sdk.configuration;

public final class AHSdkConfiguration {
    private final String apiKey;

    private AHSdkConfiguration(String apiKey) {
        this.apiKey = apiKey;
    }

    public static final class Builder {
        private final String apiKey;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public AHSdkConfiguration build() {
            return new AHSdkConfiguration(apiKey);
        }
    }
}
