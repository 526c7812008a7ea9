package com.dtk.lib_view.addview;

/**
 * A file waiting for upload: where it is on the device and the name it is uploaded under.
 */
public class AddViewItem {

    private String localPath;
    private String uploadDir;

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Package-private setters: only classes in this package, such as AddPicBean, fill these
     * fields.
     */
    void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /** The name (key) the file is uploaded under. */
    public String getUploadDir() {
        return uploadDir;
    }

    void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }
}
