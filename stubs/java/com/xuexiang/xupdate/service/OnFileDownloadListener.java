// Stands in for XUpdate's com.xuexiang.xupdate.service.OnFileDownloadListener (not served by any registry): the
// prompter's view of a download; called on the main thread. onCompleted returning true asks for the install.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress runs from 0 to 1; total is the file size in bytes. */
    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
