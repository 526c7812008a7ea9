package com.dtk.lib_view.addview;

import android.net.Uri;

/**
 * A picture in {@link AddPicView}; its path is the local file to upload and its file name the name
 * it is uploaded under.
 */
public class AddPicBean extends AddViewItem {

    public static final int TYPE_LOCAL_PIC = 1;

    private int type;
    private Uri uri;

    public void setType(int type) {
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Stored as the local path, which AddPicView loads when no Uri is set.
     */
    public void setPath(String path) {
        setLocalPath(path);
    }

    /**
     * Stored as the name the file is uploaded under.
     */
    public void setFileName(String fileName) {
        setUploadDir(fileName);
    }
}
