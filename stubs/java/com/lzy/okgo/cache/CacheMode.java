// Stand-in for OkGo's CacheMode: only the mode the app sets (no caching).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
