package com.umeng.pro;

import android.content.Context;

import java.io.File;

/**
 * Describes one file download (id, url, target file, file name, listener) and builds its task.
 */
public class FileDownloadBuilder {

    /**
     * Package-private so FileDownloadTask can read them directly.
     */
    int taskId;
    String url;
    File targetFile;
    String fileName;
    FileDownloadListener listener;

    public FileDownloadBuilder setTaskId(int taskId) {
        this.taskId = taskId;
        return this;
    }

    public FileDownloadBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public FileDownloadBuilder setTargetFile(File targetFile) {
        this.targetFile = targetFile;
        return this;
    }

    public FileDownloadBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileDownloadBuilder setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public FileDownloadTask build(Context context) {
        // Without an explicit target the file goes to the download folder under fileName; with
        // neither set, DownloadPathUtil throws NullPointerException.
        if (targetFile == null) {
            targetFile = new File(DownloadPathUtil.getFilePath(context, fileName));
        }
        // The task keeps this builder itself, so setters called after build still change what the
        // task uses.
        return new FileDownloadTask(this);
    }
}
