package app.update;

/**
 * UpdateHelper calls these on the main thread; all except onDownloadProgress arrive about 500 ms
 * after the event.
 */
public interface UpdateListener {
    /**
     * 无新版本
     */
    void onNoNewVersion();

    /**
     * 检查更新结果
     *
     * @param result 1 有新版本，-1 检查出错
     * @param data   新版本信息，出错时为 null
     */
    void onCheckResult(int result, Object data);

    /**
     * 下载进度
     *
     * @param progress 已下载大小
     * @param total    总大小
     */
    void onDownloadProgress(int progress, int total);

    /**
     * 下载已取消
     */
    void onDownloadCancel();

    /**
     * 下载出错或下载地址为空
     */
    void onDownloadError();

    /**
     * 准备下载
     */
    void onDownloadStart();

    /**
     * 下载成功
     */
    void onDownloadSuccess();

    /**
     * 开始检查更新
     */
    void onCheckStart();
}
