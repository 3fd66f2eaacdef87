/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ads. */
package com.google.android.gms.ads;

import java.util.List;

/** Nothing reaches an ad server here, so no setting is kept. */
public class RequestConfiguration {

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
