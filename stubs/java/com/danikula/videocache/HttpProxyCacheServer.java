// Stands in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (served by no registry). A local
// caching proxy (an HTTP server on loopback that stores what it streams) would outgrow its callers, so
// getProxyUrl hands back the source URL and the player streams it directly; the cache limits the Builder is given
// have nothing to limit.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
