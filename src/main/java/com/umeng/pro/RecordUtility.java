/*
 * Records microphone audio to a file as AMR narrowband, capped at 60 seconds, and tells the caller
 * when the cap is hit. startRecording builds a new MediaRecorder each time; stopRecording stops,
 * releases and clears it.
 */
package com.umeng.pro;

import android.media.MediaRecorder;
import android.os.Build;

public class RecordUtility {

    public interface MaxDurationListener {
        void onMaxDurationReached();
    }

    private MediaRecorder recorder = new MediaRecorder();


    /** Returns false, with the recorder released, when it could not be prepared or started. */
    public boolean startRecording(String fileName, final MaxDurationListener listener) {
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then format, then encoder and output file,
            // then prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            }
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(fileName);

            // 60 * 1000 ms is 60 seconds, and the info listener below fires when recording reaches
            // it.
            recorder.setMaxDuration(60 * 1000);  //设置最大录制时间
            recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {

                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)  //如果达到最大录制时间
                    {
                        listener.onMaxDurationReached();
                    }
                }
            });

            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            LogHelper.error("RecordUtility", "recorder prepare failed", e);
            stopRecording();
            return false;
        }
    }


    /**
     * The recorder reference is cleared after release, so this returns 0 when no recording
     * is running.
     */
    public int getMaxAmplitude() {
        return null != recorder ? recorder.getMaxAmplitude() : 0;
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                // stop() throws when no valid audio was captured; catching it lets reset and
                // release still run.
                recorder.stop();
            } catch (RuntimeException e) {
                LogHelper.error("RecordUtility", "Failed to stop recorder.", e);
            }
            recorder.reset();
            recorder.release();
            recorder = null;
        }

    }
}
