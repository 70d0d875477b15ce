// Stands in for XUpdate's com.xuexiang.xupdate.proxy.IUpdatePrompter (not served by any registry): shows an
// offered update; the app implements it.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
