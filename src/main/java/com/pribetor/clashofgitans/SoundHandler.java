package com.pribetor.clashofgitans;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one sound at a time: each play releases, and so stops, the player of the sound
 * before.
 */
public class SoundHandler {
    /**
     * Package-visible so tests can read the current player.
     */
    static MediaPlayer mediaPlayer;

    public static void play(Context context, String mp3) {
        if (mediaPlayer != null) {
            // Releasing before replacing stops the previous sound, so only one player is ever
            // live.
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(mp3);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player has taken its data source by now, so the descriptor may be closed before
            // prepare().
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
