package com.alvetec.shoppingguide.page.detail.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Saving a view as a picture (nothing in the app calls saveViewAsPng yet, so no screen's test
 * reaches it).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewToPngUtilTest {

    /** The file saveViewAsPng names .png holds PNG data, which keeps the view's transparency. */
    @Test
    public void savesViewAsPngData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        view.layout(0, 0, 20, 10);
        ViewToPngUtil.saveViewAsPng(view, context, 100, null);

        File[] saved = new File(Environment.getExternalStorageDirectory(), "image").listFiles();
        assertEquals(1, saved.length);
        byte[] data = Files.readAllBytes(saved[0].toPath());
        assertEquals("\u0089PNG", new String(data, 0, 4, "ISO-8859-1"));
    }
}
