/*
 * Stand-in for the Kuaishou (快手) ad SDK com.kwad.sdk.api, which no registry serves: the members the
 * app calls, no network. It serves one plain placeholder ad at once for an id it was given
 * (adstandin.AdStandIn.given) and reports an error for any other.
 */
package com.kwad.sdk.api;

public class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int count) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
