/*
 * Keeps local copies of the media materials by downloading, one at a time, each material that has
 * no local path yet. The service watches two observables: connectivity changes from
 * StateBroadcaster and resource data changes from ResourcesManager. Either one cancels the running
 * download and rebuilds the queue through reloadPending, which resets the index and calls
 * loadNextFile. Each finished download writes its file path back through
 * ResourcesManager.updateLocalPath and then moves to the next item, so the queue advances only
 * through download callbacks.
 */
package com.pelnemex.apowerscreen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.pelnemex.apowerscreen.bean.Material;
import com.pelnemex.apowerscreen.manager.ResourcesManager;
import com.pelnemex.apowerscreen.receiver.StateBroadcaster;
import com.pelnemex.apowerscreen.storage.AppStorage;
import com.pelnemex.apowerscreen.storage.DownloadHelper;
import com.pelnemex.common.log.Logger;
import com.blankj.utilcode.util.NetworkUtils;

import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MaterialLoadService extends Service {

    /**
     * Set true after the first start command and false in onDestroy, so other code can read
     * whether the service is active.
     */
    public static boolean isRunning = false;

    /**
     * Queue of materials whose original file has no local path, rebuilt from scratch by
     * reloadPending.
     */
    private List<Material> materials;

    /**
     * Position of the item being downloaded; it only grows during a pass and goes back to 0 when
     * the queue is rebuilt.
     */
    private int currentIndex;

    /**
     * Set when a download starts and cleared by cancelLoading; onNetworkChanged reads it so that a
     * reconnect does not restart a pass that is already running.
     */
    private boolean loading;

    /**
     * Latest request handed out by DownloadHelper, kept so that cancelLoading can stop it.
     */
    private RequestCall currentDownload;

    public MaterialLoadService() {
        materials = new ArrayList<>();
    }

    /**
     * The observers are kept in fields so that onDestroy removes the same instances that
     * onStartCommand registered.
     */
    private Observer networkObserver = (observable, o) -> onNetworkChanged(observable, o);

    private Observer cacheObserver = (observable, o) -> onCacheChanged(observable, o);

    private void cancelLoading() {
        loading = false;
        if (currentDownload != null) {
            currentDownload.cancel();
        }
    }

    /**
     * The data is a Boolean for connectivity: false stops the current download, and true rebuilds
     * the queue only when nothing is loading.
     */
    private void onNetworkChanged(Observable observable, Object data) {
        if (!(Boolean) data) {
            cancelLoading();
        } else {
            if (!loading) {
                reloadPending();
            }
        }
    }

    /**
     * Any change to the resource data cancels the current pass; the queue is rebuilt only when
     * resource data exists, so cleared data leaves the service idle.
     */
    private void onCacheChanged(Observable observable, Object data) {
        cancelLoading();
        if (ResourcesManager.getInstance().getResourcesData() != null) {
            reloadPending();
        }
    }

    // Downloads the pending materials one after another, starting at currentIndex
    private void loadNextFile() {
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (materials.size() == 0)
            return;
        if (currentIndex >= materials.size())
            return;
        Logger.log(MaterialLoadService.class.getSimpleName(), "loadFile index:" + currentIndex);
        loading = true;
        String localMaterialsPath = AppStorage.INSTANCE.getMaterialsPath();
        String fileName = materials.get(currentIndex).getOriginal_name();
        // A name that would resolve outside the materials folder is skipped and its download is
        // not started.
        if (!isInsideFolder(localMaterialsPath, fileName)) {
            Logger.log(MaterialLoadService.class.getSimpleName(), "loadFile skip index:" + currentIndex);
            currentIndex++;
            loadNextFile();
            return;
        }
        currentDownload = DownloadHelper.download(materials.get(currentIndex).getUrl().getOriginal(), new FileCallBack(localMaterialsPath, fileName) {
            // On failure the queue moves on to the next item; the failed one stays without a local
            // path and is requested again when the queue is rebuilt.
            @Override
            public void onError(Call request, Exception e, int id) {
                // A cancelled call must not advance the index, because the cancel came from a
                // rebuild that already reset it to 0.
                if (request.isCanceled()) return;
                currentIndex++;
                loadNextFile();
            }

            @Override
            public void onResponse(File response, int id) {
                Logger.log(MaterialLoadService.class.getSimpleName(), "loadFile success:" + currentIndex + "path :" + response.getAbsolutePath());
                // The local path is stored under the material's original url; this makes the
                // material's local path non-empty, so reloadPending leaves it out next time.
                ResourcesManager.getInstance().updateLocalPath(materials.get(currentIndex).getUrl().getOriginal(), response.getAbsolutePath());
                currentIndex++;
                loadNextFile();
            }
        });
    }

    /**
     * Resolves both paths in canonical form, so ".." and symbolic links are followed before the
     * comparison; a null name counts as inside, and a failure to resolve counts as outside.
     */
    private static boolean isInsideFolder(String folder, String name) {
        if (name == null) {
            return true;
        }
        try {
            File base = new File(folder == null ? "" : folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            String basePath = base.getPath();
            // The trailing separator stops a sibling folder with the same prefix from matching:
            // for base "/m", the target "/m2/a" does not start with "/m/".
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return target.getPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private void reloadPending() {
        // The queue is cleared before the connectivity check, so when the device is offline the
        // service is left with an empty queue and waits for the network observer.
        materials.clear();
        currentIndex = 0;
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (ResourcesManager.getInstance().getResourcesData() != null && ResourcesManager.getInstance().getResourcesData().getResources() != null) {
            for (Material material : ResourcesManager.getInstance().getResourcesData().getResources()) {
                String path = material.getUrl().getLocalOriginal();
                if (TextUtils.isEmpty(path)) {
                    materials.add(material);
                }
            }
        }
        loadNextFile();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;

        cancelLoading();
        ResourcesManager.getInstance().deleteObserver(cacheObserver);
        StateBroadcaster.getInstance().deleteObserver(networkObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log(MaterialLoadService.class.getSimpleName(), "onStartCommand");
        ResourcesManager.getInstance().addObserver(cacheObserver);
        StateBroadcaster.getInstance().addObserver(networkObserver);
        reloadPending();
        isRunning = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
