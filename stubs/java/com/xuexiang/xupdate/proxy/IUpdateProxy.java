// Stands in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateProxy (not served by any registry): what a prompter
// may ask of the update - here, to download it.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}
