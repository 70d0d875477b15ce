// Stands in for Umeng share's com.umeng.socialize.media.UMVideo (served by no registry): a shared video link.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        this.url = url;
    }
}
