/*
 * The first request for a sound loads it, and the load listener plays it when ready; later
 * requests play the cached id at once. The pool and the id map are both shared statics, guarded by
 * the class lock.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/** Short click sounds from raw resources, loaded once and played through one SoundPool. */
public class SoundUtils {

    private static SoundPool soundPool;
    /** raw resource id to loaded sound id */
    private static final SparseIntArray LOADED = new SparseIntArray();

    @SuppressWarnings("deprecation")
    public static synchronized void playSound(Context context, int rawId) {
        if (context == null) {
            return;
        }
        try {
            if (soundPool == null) {
                // Up to four sounds can play at once.
                soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                        // Status 0 means the load succeeded; the listener plays each sample as
                        // soon as it finishes loading.
                        if (status == 0) {
                            pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                        }
                    }
                });
            }
            // -1 marks a raw id that has not been loaded yet.
            int soundId = LOADED.get(rawId, -1);
            if (soundId == -1) {
                // Played by the load listener once ready.
                LOADED.put(rawId, soundPool.load(context.getApplicationContext(), rawId, 1));
            } else {
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
