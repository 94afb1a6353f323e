/*
 * Queries the media store on a new thread for every video, newest modification first, and groups
 * them into albums. Each row becomes one Video, which is added both to the all-videos album and to
 * the album of its folder name. A LinkedHashMap keeps the folders in the order of their newest
 * video. The callback runs on that background thread, so a caller that updates views must switch
 * to the main thread itself.
 */
package com.fensazo.wsjtds.add.utils.media;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.fensazo.wsjtds.add.bean.Video;
import com.fensazo.wsjtds.add.bean.VideoDir;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's videos from the media store, newest first, as albums: "all videos" first, then
 * one per folder. The answer comes on a background thread.
 */
public class MediaStoreHelper {

    public interface VideoResultCallback {
        void onResult(List<VideoDir> dirs);
    }

    public static void getVideoDirs(Activity activity, VideoResultCallback callback) {
        new Thread(() -> {
            VideoDir all = new VideoDir("所有视频");
            Map<String, VideoDir> dirs = new LinkedHashMap<>();
            // This column order fixes the cursor indexes 0 to 3 read below.
            String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
            try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    Video video = new Video(cursor.getString(0), cursor.getLong(1), cursor.getLong(2));
                    all.getVideos().add(video);
                    // Rows without a folder name share one album with an empty name.
                    String bucket = cursor.getString(3) == null ? "" : cursor.getString(3);
                    VideoDir dir = dirs.get(bucket);
                    if (dir == null) {
                        dir = new VideoDir(bucket);
                        dirs.put(bucket, dir);
                    }
                    dir.getVideos().add(video);
                }
            }
            List<VideoDir> result = new ArrayList<>();
            // With no videos the result is an empty list, not a list holding an empty all-videos
            // album.
            if (!all.getVideos().isEmpty()) {
                result.add(all);
                result.addAll(dirs.values());
            }
            callback.onResult(result);
        }).start();
    }
}
