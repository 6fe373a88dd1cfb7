/*
 * Stand-in for the Baidu ad SDK (百青藤: com.baidu.mobad.feeds, com.baidu.mobads splash, feed and reward
 * video), which no registry serves: the members the app calls, no network. It serves one plain
 * placeholder ad at once for an id it was given (adstandin.AdStandIn.given) and reports a failure
 * for any other.
 */
package com.baidu.mobad.feeds;

public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
