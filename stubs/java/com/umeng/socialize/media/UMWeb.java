// Stands in for Umeng share's com.umeng.socialize.media.UMWeb (served by no registry): a shared web link.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
