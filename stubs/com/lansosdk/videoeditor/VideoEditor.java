/*
 * Stand-in for the video SDK's VideoEditor (com.lansosdk), which can't be had: each edit is handed
 * to Debian's ffmpeg. Calls block, write a new file into LanSongFileUtil's temp folder and return
 * its path, or null when ffmpeg fails. Progress (0-100) is reported on the main thread.
 */
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoEditor {
    public interface onVideoEditorProgressListener {
        void onProgress(VideoEditor editor, int percent);
    }

    private onVideoEditorProgressListener progressListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        progressListener = listener;
    }

    public String executeCutVideo(String srcPath, float startS, float durationS) {
        String dstPath = LanSongFileUtil.newFilePath(".mp4");
        return executeVideoEditor(new String[]{"-ss", String.valueOf(startS), "-i", srcPath, "-t", String.valueOf(durationS),
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", dstPath}) == 0 ? dstPath : null;
    }

    /** Re-encodes to H.264; a bit rate of 0 leaves it to the encoder. */
    public String executeVideoCompress(String srcPath, float bitrate) {
        String dstPath = LanSongFileUtil.newFilePath(".mp4");
        List<String> cmd = new ArrayList<>(Arrays.asList("-i", srcPath, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac"));
        if (bitrate > 0) {
            cmd.addAll(Arrays.asList("-b:v", String.valueOf((long) bitrate)));
        }
        cmd.add(dstPath);
        return executeVideoEditor(cmd.toArray(new String[0])) == 0 ? dstPath : null;
    }

    /** Runs ffmpeg with these arguments, the last one being the output; 0 when it succeeds. */
    public int executeVideoEditor(String[] args) {
        String output = args[args.length - 1];
        new File(output).getAbsoluteFile().getParentFile().mkdirs();
        float totalS = 0;
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-progress", "pipe:1"));
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-i") && totalS == 0) {
                MediaInfo info = new MediaInfo(args[i + 1]);
                totalS = info.prepare() ? info.vDuration : 0;
            } else if (args[i].equals("-t")) {
                totalS = Float.parseFloat(args[i + 1]);
            }
            cmd.add(args[i]);
        }
        try {
            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time_us=") && totalS > 0 && progressListener != null) {
                        long us = parseLong(line.substring(12));
                        int percent = (int) Math.min(100, us / 10000f / totalS);
                        mainHandler.post(() -> progressListener.onProgress(this, percent));
                    }
                }
            }
            int code = process.waitFor();
            if (code != 0) {
                return code;
            }
            return new File(output).length() > 0 ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
