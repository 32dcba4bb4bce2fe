// Stand-in for the Tencent COS SDK, written from this app's callers. Not Tencent's code.
package com.tencent.cos.xml;

/** Region and protocol of the service. */
public class CosXmlServiceConfig {
    private final boolean https;
    private final String region;
    private final boolean debuggable;

    CosXmlServiceConfig(Builder builder) {
        this.https = builder.https;
        this.region = builder.region;
        this.debuggable = builder.debuggable;
    }

    public boolean isHttps() {
        return https;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public static class Builder {
        private boolean https = true;
        private String region;
        private boolean debuggable;

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
