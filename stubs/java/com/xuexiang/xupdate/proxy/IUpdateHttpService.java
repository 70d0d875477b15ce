// Stands in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateHttpService (not served by any registry): the network
// the app hands to XUpdate (commonlib's OKHttpUpdateHttpService). Only the download is asked of it: the app never
// has XUpdate check a server itself (it hands XUpdate a ready UpdateEntity). Callbacks may come on any thread.
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {

    /** Downloads url into the file path/fileName, reporting through callback. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        /** progress runs from 0 to 1; total is the file size in bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
