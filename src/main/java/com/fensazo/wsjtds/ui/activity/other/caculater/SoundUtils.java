/*
 * Plays the calculator's key sounds through one shared SoundPool. The first getInstance call
 * builds the pool and loads every clip in CLIPS, keyed by its raw resource id. Play looks up that
 * id and plays the clip at full volume. The two-argument form adds an on/off switch.
 */
package com.fensazo.wsjtds.ui.activity.other.caculater;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.fensazo.wsjtds.R;

/**
 * Plays the calculator's key sounds (the R.raw clips), loaded once.
 */
public class SoundUtils {
    private static final int[] CLIPS = {R.raw.num0, R.raw.num1, R.raw.num2, R.raw.num3, R.raw.num4, R.raw.num5,
            R.raw.num6, R.raw.num7, R.raw.num8, R.raw.num9, R.raw.point, R.raw.add, R.raw.minus, R.raw.multiply,
            R.raw.divide, R.raw.equal, R.raw.clear, R.raw.delete};
    private static SoundUtils instance;
    private final SoundPool soundPool;
    private final SparseIntArray sounds = new SparseIntArray();

    public static synchronized SoundUtils getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context, rather than the caller's, stops the singleton from
            // holding an activity.
            instance = new SoundUtils(context.getApplicationContext());
        }
        return instance;
    }

    private SoundUtils(Context context) {
        // At most four clips play at once; the sonification usage marks the clips as interface
        // feedback.
        soundPool = new SoundPool.Builder().setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                .build();
        for (int clip : CLIPS) {
            sounds.put(clip, soundPool.load(context, clip, 1));
        }
    }

    public void Play(int rawId) {
        // SparseIntArray returns 0 for an id that was never loaded, so such ids play nothing.
        int sound = sounds.get(rawId);
        if (sound != 0) {
            soundPool.play(sound, 1f, 1f, 1, 0, 1f);
        }
    }

    public void Play(int rawId, boolean enabled) {
        if (enabled) {
            Play(rawId);
        }
    }
}
