/*
 * Resolves and holds the app's storage directories and deletes stale files. initPaths must run
 * before the paths are read: it picks a root from external storage, the first known storage path,
 * or the app files directory, fills the cache, logs and materials paths, and creates DCIM/Camera
 * under the root. deleteFilesOlderThan walks a tree depth-first, deleting children before their
 * parent so emptied directories can go too.
 */
package com.pelnemex.apowerscreen.storage

import android.text.TextUtils
import com.pelnemex.apowerscreen.base.GlobalApplication
import com.pelnemex.common.storage.StoragePath
import java.io.File

object AppStorage {
    private var dcimPath: String? = null
    var materialsPath: String? = null
        private set
    var cachePath: String? = null
        private set
    private var cameraPath: String? = null
    private var rootPath: String? = null
    var logsPath: String? = null
        private set

    fun deletePathOlderThan(path: String?, olderThan: Long): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val rootFile = File(path)
        return deleteFilesOlderThan(rootFile, olderThan)
    }

    /**
     * Returns true for a null or missing file; otherwise only the top file's own deletion decides
     * the result, and child results are ignored.
     */
    fun deleteFilesOlderThan(file: File?, olderThan: Long): Boolean {
        if (file == null || !file.exists()) {
            return true
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    deleteFilesOlderThan(child, olderThan)
                }
            }
        }
        // Example: olderThan of 86400000 deletes only writable files last modified over a day ago;
        // a directory still holding children fails to delete.
        if (System.currentTimeMillis() - file.lastModified() > olderThan && file.canWrite()) {
            try {
                return file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun isWritableDir(rootPath: String?): Boolean {
        val rootFile = File(rootPath)
        if (!rootFile.exists()) {
            // mkdirs also creates missing parents; the check after it covers a failed creation.
            rootFile.mkdirs()
        }
        return rootFile.exists() && rootFile.canWrite()
    }

    fun initPaths() {
        rootPath = StoragePath.getExternalStoragePath()
        if (TextUtils.isEmpty(rootPath) && StoragePath.getStoragePaths().size > 0) {
            rootPath = StoragePath.getStoragePaths()[0]
        }
        if (TextUtils.isEmpty(rootPath)) {
            rootPath =
                StoragePath.getFilesDirectory(GlobalApplication.getInstance())
                    .absolutePath
        }
        cachePath =
            StoragePath.getCacheDirectory(GlobalApplication.getInstance())
                .absolutePath
        logsPath = StoragePath.getIndividualDirectory(GlobalApplication.getInstance(), "Logs")
            .absolutePath
        val configPath: String =
            StoragePath.getIndividualDirectory(GlobalApplication.getInstance(), "Config").absolutePath

        //用户头像文件存放文件夹
        val portraitPath: String =
            StoragePath.getIndividualDirectory(GlobalApplication.getInstance(), "Portrait")
                .absolutePath

        materialsPath =
            StoragePath.getIndividualDirectory(
                GlobalApplication.getInstance(),
                "materialsDir"
            ).absolutePath
        // DCIM sits under the chosen root, so it lands inside the app files directory when no
        // storage path was found.
        dcimPath = rootPath + File.separator + "DCIM"
        cameraPath = dcimPath + File.separator + "Camera"

        isWritableDir(dcimPath)
        isWritableDir(cameraPath)
        isWritableDir(materialsPath)
        isWritableDir(rootPath)

    }
}
