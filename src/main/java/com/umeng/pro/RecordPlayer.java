/*
 * Plays recorded audio files one at a time and reports each change of the active record to a
 * PlaybackListener. play acts as a toggle: the same record again stops it, a different one
 * replaces it, and completion or stop() clears the current record. The MediaPlayer is created on
 * first play and released by stop(), so a later play starts with a new one.
 */
package com.umeng.pro;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;

public class RecordPlayer {

    private Record currentRecord;
    private MediaPlayer player;
    private PlaybackListener listener;

    public Record getCurrentRecord() {
        return currentRecord;
    }

    public RecordPlayer(PlaybackListener listener) {
        this.listener = listener;
    }

    public enum AudioRoute {
        EAR, SPEAKER_PHONE;

        /**
         * Maps the earpiece route to the voice-call stream and the loudspeaker route to the music
         * stream.
         */
        public static int getStreamType(AudioRoute route) {
            int streamType;
            switch (route) {
                case EAR:
                    streamType = AudioManager.STREAM_VOICE_CALL;
                    break;
                case SPEAKER_PHONE:
                    streamType = AudioManager.STREAM_MUSIC;
                    break;
                default:
                    throw new RecordPlayerException("RecordPlayer", "No Support type : " + route.toString());
            }
            return streamType;
        }
    }


    public static class Record {
        private String key;
        private String filePath;

        public Record(String key, String filePath) {
            this.key = key;
            this.filePath = filePath;
        }

        /**
         * This constructor leaves key null, so play matches such a record only against the same
         * instance instead of comparing keys.
         */
        public Record(String filePath) {
            this.filePath = filePath;
        }

        public String getKey() {
            return this.key;
        }

    }

    public void play(Record record) {
        if (null == player) {
            player = new MediaPlayer();
            player.setOnCompletionListener(completionListener);
        }
        // The listener hears about the outgoing record before playback stops, including when the
        // same record is toggled off.
        if (player.isPlaying()) {
            listener.onRecordChanged(currentRecord);
            player.stop();
        }
        // Records count as the same when their keys are equal, or, if the current record has no
        // key, when they are the same instance. Two Records both keyed "a" count as one, so
        // playing the second while the first plays stops playback.
        if (null == currentRecord || (null == currentRecord.key ? currentRecord != record
                : !currentRecord.key.equals(record.key))) {
            // reset returns the player to its idle state so that a new data source can be set.
            player.reset();
            try {
                File file = new File(record.filePath);
                FileInputStream inStream = new FileInputStream(file);
                player.setDataSource(inStream.getFD());
                player.prepare();
            } catch (Exception e) {
                LogHelper.error("RecordPlayer", "Failed to play record :  " + record.filePath, e);
            }
            player.start();
            currentRecord = record;
        } else {
            // The same record was requested again, so it stays stopped and nothing is current.
            currentRecord = null;
        }

    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();

    }

    public void stop() {
        listener.onRecordChanged(currentRecord);
        if (null != player) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        currentRecord = null;
    }

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            currentRecord = null;
            listener.onRecordChanged(currentRecord);
        }
    };

    public interface PlaybackListener {
        void onRecordChanged(Record record);
    }

}
