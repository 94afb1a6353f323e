package com.fensazo.wsjtds.add.utils;

import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.VideoEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The video tools' own edits on top of the video editor: reverse and mirror. Each call blocks and
 * returns the new video's path, or null when the edit fails.
 */
public class VideoMarkerEditor extends VideoEditor {

    /** The picture runs backwards; the sound stays as it was. */
    public String executeVideoReverse(String path) {
        return edit(path, "-vf", "reverse", "-c:a", "aac");
    }

    /** Picture and sound both run backwards. */
    public String executeAVReverse(String path) {
        return edit(path, "-vf", "reverse", "-af", "areverse", "-c:a", "aac");
    }

    /** Flips the picture left-right, or else upside down. */
    public String executeVideoMirror(String path, boolean leftRight) {
        return edit(path, "-vf", leftRight ? "hflip" : "vflip", "-c:a", "copy");
    }

    private String edit(String path, String... options) {
        String dstPath = LanSongFileUtil.newFilePath(".mp4");
        List<String> cmd = new ArrayList<>(Arrays.asList("-i", path));
        cmd.addAll(Arrays.asList(options));
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", dstPath));
        return executeVideoEditor(cmd.toArray(new String[0])) == 0 ? dstPath : null;
    }
}
