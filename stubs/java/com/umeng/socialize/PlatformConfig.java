// Stands in for Umeng share's com.umeng.socialize.PlatformConfig (served by no registry; the share service is not
// rebuilt): keeps the share platforms' keys and file-provider authorities the app sets, by name.
package com.umeng.socialize;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformConfig {

    public static final Map<String, String[]> CONFIGS = new LinkedHashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String authority) {
        CONFIGS.put("weixin.fileprovider", new String[]{authority});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("qq", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        CONFIGS.put("qq.fileprovider", new String[]{authority});
    }

    public static void setBytedance(String appId, String clientKey, String clientSecret, String authority) {
        CONFIGS.put("bytedance", new String[]{appId, clientKey, clientSecret, authority});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setSinaFileProvider(String authority) {
        CONFIGS.put("sina.fileprovider", new String[]{authority});
    }
}
