/*
 * Process-wide holder of the latest ResourcesData, mirrored to a cache file and announced to
 * java.util.Observable observers. The lazy singleton reads the cache once on first use. update
 * replaces the single stored entry, rewrites the cache and notifies, while updateLocalPath edits
 * materials in place and saves without notifying.
 */
package com.pelnemex.apowerscreen.manager;

import android.content.Context;
import android.text.TextUtils;

import com.pelnemex.apowerscreen.base.GlobalApplication;
import com.pelnemex.apowerscreen.bean.Material;
import com.pelnemex.apowerscreen.bean.ResourcesData;
import com.pelnemex.common.cache.CacheFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ResourcesManager extends Observable {
    /**
     * Holder idiom: INSTANCE, and with it the cache read, is created on the first getInstance
     * call, with class initialization guarding against races.
     */
    private static class SingletonHolder {
        public static final ResourcesManager INSTANCE = new ResourcesManager();
    }

    public static ResourcesManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private List<ResourcesData> resources = new ArrayList();
    private ResourcesData currentData = null;
    private Context context;

    private void loadCache() {
        context = GlobalApplication.Companion.getInstance().getApplicationContext();
        List<ResourcesData> dataList = CacheFileUtil.readList(context, "ResourcesData.cache");

        // The cache is accepted only if its first entry has at least one material; otherwise the
        // manager starts empty with no current data.
        if (dataList != null && dataList.size() > 0 && dataList.get(0).getResources() != null && dataList.get(0).getResources().size() > 0) {
            resources.addAll(dataList);
            currentData = dataList.get(0);
        }
    }

    private boolean saveCache() {
        return CacheFileUtil.saveList(context, resources, "ResourcesData.cache");
    }

    private ResourcesManager() {
        loadCache();
    }


    public void clear() {
        resources.clear();
        currentData = null;
        saveCache();
        // setChanged must come before notifyObservers, or Observable sends nothing.
        setChanged();
        notifyObservers();
    }

    public ResourcesData getResourcesData() {
        return currentData;
    }

    public boolean isMd5Changed(String newMd5) {
        // Missing current data or an empty stored MD5 compares as empty, so an empty newMd5 then
        // counts as unchanged and any other value as changed.
        String oldMd5 = currentData != null && !TextUtils.isEmpty(currentData.getResource_md5()) ? currentData.getResource_md5() : "";
        if (!newMd5.equals(oldMd5)) {
            return true;
        }
        return false;
    }

    public void update(ResourcesData newData) {
        updateAndNotify(newData, true);
    }

    public void updateAndNotify(ResourcesData newData, boolean notify) {
        // A null newData keeps the old data but still notifies when asked.
        if (newData != null) {
            resources.clear();
            resources.add(newData);
            currentData = newData;
            saveCache();
        }

        if (notify) {
            setChanged();
            notifyObservers();
        }
    }

    public void updateLocalPath(String originalUrl, String localPath) {
        if (currentData==null)
            return;
        for (Material material:currentData.getResources()) {
            if (TextUtils.equals(material.getUrl().getOriginal(), originalUrl)) {
                material.getUrl().setLocalOriginal(localPath);
            }
        }
        updateAndNotify(currentData, false);
    }
}
