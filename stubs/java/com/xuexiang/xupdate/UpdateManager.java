// Stands in for XUpdate's com.xuexiang.xupdate.UpdateManager (not served by any registry): one update - hands the
// entity to the prompter (the app's, or a plain AlertDialog), then downloads the apk through the app's
// IUpdateHttpService into the cache's xupdate folder, reporting on the main thread, and installs it when the
// listener's onCompleted answers true (through utilcode's AppUtils.installApp).
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

/**
 * Unlike XUpdate's UpdateManager, this stub never checks a server itself: update works only on the
 * UpdateEntity it is given.
 */
public class UpdateManager implements IUpdateProxy {

    private final Context context;
    private final IUpdatePrompter prompter;
    private final Handler main = new Handler(Looper.getMainLooper());

    UpdateManager(Builder builder) {
        this.context = builder.context;
        this.prompter = builder.prompter != null ? builder.prompter : this::showDefaultPrompt;
    }

    public void update(UpdateEntity updateEntity) {
        if (!updateEntity.isHasUpdate()) {
            XUpdate.onFailure(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本啦~");
        } else if (XUpdate.get().autoMode) {
            startDownload(updateEntity, new InstallListener());
        } else {
            prompter.showPrompt(updateEntity, this, new PromptEntity());
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        IUpdateHttpService service = XUpdate.get().httpService;
        String url = updateEntity.getDownloadUrl();
        if (service == null || url == null || url.isEmpty()) {
            fail(listener, new UpdateError(UpdateError.DOWNLOAD_FAILED,
                    service == null ? "no IUpdateHttpService set" : "no download url"));
            return;
        }
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "xupdate");
        dir.mkdirs();
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        if (!name.endsWith(".apk")) name = name + ".apk";
        // The apk is fetched directly through the app's IUpdateHttpService, not through XUpdate's
        // download service. Each callback is posted to the main thread.
        service.download(url, dir.getPath(), name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                main.post(listener::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                main.post(() -> listener.onProgress(progress, total));
            }

            @Override
            public void onSuccess(File file) {
                main.post(() -> {
                    if (listener.onCompleted(file)) install(file);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> fail(listener, throwable));
            }
        });
    }

    private void fail(OnFileDownloadListener listener, Throwable throwable) {
        listener.onError(throwable);
        XUpdate.onFailure(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage()));
    }

    private void install(File file) {
        try {
            // Installs through utilcode's AppUtils.installApp, not XUpdate's own installer. A
            // RuntimeException from it becomes failure 5000.
            AppUtils.installApp(file);
        } catch (RuntimeException e) {
            XUpdate.onFailure(5000, "install failed: " + e.getMessage());
        }
    }

    /**
     * Shows a plain AlertDialog where XUpdate shows its own update dialog. A forced update gets no
     * cancel button and can't be dismissed with back.
     */
    private void showDefaultPrompt(UpdateEntity entity, IUpdateProxy proxy, PromptEntity promptEntity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", (d, which) -> proxy.startDownload(entity, new InstallListener()));
        if (!entity.isForce()) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    /** Download without a prompter's progress view: install once done. */
    private static class InstallListener implements OnFileDownloadListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(float progress, long total) {
        }

        @Override
        public boolean onCompleted(File file) {
            return true;
        }

        @Override
        public void onError(Throwable throwable) {
        }
    }

    public static class Builder {
        final Context context;
        IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
