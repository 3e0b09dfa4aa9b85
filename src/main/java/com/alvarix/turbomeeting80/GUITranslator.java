package com.alvarix.turbomeeting80;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the translation dictionaries available to the core, which reads them from the
 * Turbomeeting folder of the external storage.
 */
public class GUITranslator {

    /**
     * Copies the asset byte for byte to <external storage>/Turbomeeting/<asset name>, as the join
     * screen does with version.txt. The folder must already exist.
     */
    public static void InitTMDFile(Context oContext, String sAssetName) throws IOException {
        InputStream oInputStream = oContext.getAssets().open(sAssetName);
        FileOutputStream oFileOutputStream = new FileOutputStream(
                PUtility.GettExternalStoragePath(oContext) + "/Turbomeeting/" + sAssetName);
        byte[] buffer = new byte[8192];
        int iRead;
        while ((iRead = oInputStream.read(buffer)) != -1) {
            oFileOutputStream.write(buffer, 0, iRead);
        }
        oFileOutputStream.close();
        oInputStream.close();
    }
}
