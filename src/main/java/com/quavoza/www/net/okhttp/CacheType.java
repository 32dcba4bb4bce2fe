package com.quavoza.www.net.okhttp;

/**
 * Request Cache Type
 */
public enum CacheType {

    /**
     * force using the network to obtain data
     */
    FORCE_NETWORK {
        // These lower-case strings are what BaseInterceptor compares the KEY_HEADER_CACHE request
        // header against, so changing one changes the accepted header value.
        @Override
        public String toString() {
            return "force_network";
        }
    },

    /**
     * force using the cache to obtain data
     */
    FORCE_CACHE {
        @Override
        public String toString() {
            return "force_cache";
        }
    },

    /**
     * First query the cache, the cache does not have a request network
     */
    CACHE_ELSE_NETWORK {
        @Override
        public String toString() {
            return "cache_else_network";
        }
    },

    /**
     * first using the network then using the cache
     */
    NETWORK_ELSE_CACHE {
        @Override
        public String toString() {
            return "network_else_cache";
        }
    },

    /**
     * use default strategy
     */
    DEFAULT {
        @Override
        public String toString() {
            return "default";
        }
    };

    /**
     * Every constant overrides this, so the base version is never reached.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
