// Stand-in for the Tencent COS SDK (com.tencent.cos.xml, not served): a storage server stand-in.
// An upload is written to <storage dir>/<bucket>/<cosPath> and its accessUrl is
// <base URL><bucket>/<cosPath>; while the backend stand-in runs, the file is stored and served by it
// (BackendServer.putFile) instead. Folder and base URL are static settings;
// defaults: <java.io.tmpdir>/cos and http://127.0.0.1/cos/. Results come on a background thread.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlService {
    private static volatile File storageDir = new File(System.getProperty("java.io.tmpdir"), "cos");
    private static volatile String baseUrl = "http://127.0.0.1/cos/";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "cos-stand-in");
        t.setDaemon(true);
        return t;
    });

    /** Region and credentials do not matter to the stand-in. */
    public CosXmlService(Context context, CosXmlServiceConfig config) {
    }

    public CosXmlService(Context context, CosXmlServiceConfig config,
                         com.tencent.qcloud.core.auth.QCloudCredentialProvider credentialProvider) {
    }

    public static void setStorageDir(File dir) { storageDir = dir; }

    /** Must end with "/". */
    public static void setBaseUrl(String url) { baseUrl = url; }

    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        EXECUTOR.execute(() -> {
            byte[] bytes = request.getData();
            if (bytes == null) {
                try {
                    bytes = Files.readAllBytes(new File(request.getSrcPath()).toPath());
                } catch (IOException | RuntimeException e) {
                    listener.onFail(request, new CosXmlClientException("cannot read " + request.getSrcPath(), e), null);
                    return;
                }
            }
            String key = request.getBucket() + "/" + request.getCosPath();
            String url = baseUrl + key;
            try {
                backend.BackendServer server = backend.BackendServer.current();
                if (server != null) {
                    url = server.putFile(key, bytes);
                } else {
                    File target = new File(storageDir, key);
                    target.getParentFile().mkdirs();
                    Files.write(target.toPath(), bytes);
                }
            } catch (IOException | RuntimeException e) {
                listener.onFail(request, null, new CosXmlServiceException("cannot store " + key, e));
                return;
            }
            PutObjectResult result = new PutObjectResult();
            result.accessUrl = url;
            listener.onSuccess(request, result);
        });
    }
}
