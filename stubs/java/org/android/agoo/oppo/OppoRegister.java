// Stands in for Umeng's OPPO push channel org.android.agoo.oppo.OppoRegister (served by no registry; there is no
// vendor push here): registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
