// Stands in for XUpdate's com.xuexiang.xupdate.entity.UpdateError (not served by any registry): why an update did
// not go through, with XUpdate's codes (2004 no new version, 4000 download failed).
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;

    public UpdateError(int code, String detailMsg) {
        super(detailMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return getMessage();
    }
}
