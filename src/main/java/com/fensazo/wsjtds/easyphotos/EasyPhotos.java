/*
 * Passes settings to the album through the static fields of Setting instead of Intent extras, and
 * passes the puzzle's photos and save path as extras. Each createAlbum call resets those fields,
 * so a builder's setters must run after it and before start; AlbumActivity then reads the count
 * and the image engine.
 */
package com.fensazo.wsjtds.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.easyphotos.engine.ImageEngine;
import com.fensazo.wsjtds.easyphotos.models.Setting;
import com.fensazo.wsjtds.easyphotos.models.album.entity.Photo;
import com.fensazo.wsjtds.easyphotos.ui.AlbumActivity;
import com.fensazo.wsjtds.photos.activity.JigsawActivity;

import java.util.ArrayList;

/**
 * Starts the album (its result: the picked photos under "keyOfEasyPhotosResult") and the puzzle.
 */
public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /**
     * These are captured once, when this class is first initialised, so they hold the values
     * Setting had then (count 1 unless something changed it earlier), not whatever a later
     * setCount left behind.
     */
    private static final int DEFAULT_COUNT = Setting.count;
    private static final String DEFAULT_AUTHORITY = Setting.fileProviderAuthority;

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        Setting.imageEngine = imageEngine;
        Setting.showCamera = isShowCamera;
        // Resetting here stops a count or authority set for one album from carrying into the next,
        // so setCount must be called after createAlbum, not before.
        Setting.count = DEFAULT_COUNT;
        Setting.fileProviderAuthority = DEFAULT_AUTHORITY;
        return new AlbumBuilder(activity);
    }

    public static void startPuzzleWithPhotos(Activity activity, ArrayList<Photo> photos, String puzzleSaveDirPath,
                                             String puzzleSaveNamePrefix, int requestCode, boolean replaceCustom,
                                             ImageEngine imageEngine) {
        // Only the image engine is set; count and authority stay as the last album left them.
        Setting.imageEngine = imageEngine;
        Intent intent = new Intent(activity, JigsawActivity.class);
        intent.putParcelableArrayListExtra(Constants.PUZZLE_FILES, photos);
        intent.putExtra(Constants.PUZZLE_SAVE_DIR, puzzleSaveDirPath);
        intent.putExtra(Constants.PUZZLE_SAVE_NAME_PREFIX, puzzleSaveNamePrefix);
        activity.startActivityForResult(intent, requestCode);
    }

    public static class AlbumBuilder {
        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            Setting.fileProviderAuthority = authority;
            return this;
        }

        public AlbumBuilder setCount(int count) {
            Setting.count = count;
            return this;
        }

        /** Kept for the callers: the album always shows how many are picked. */
        public AlbumBuilder setNeedCount(boolean needCount) {
            return this;
        }

        /** Kept for the callers: this album has no puzzle menu. */
        public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
            return this;
        }

        /**
         * The Intent carries no extras, because the album reads everything from Setting; the
         * picked photos come back under RESULT_PHOTOS in the caller's onActivityResult.
         */
        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(activity, AlbumActivity.class), requestCode);
        }
    }
}
