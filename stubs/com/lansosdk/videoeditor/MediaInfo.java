/*
 * Stand-in for the video SDK's MediaInfo (com.lansosdk), which can't be had: prepare() reads the
 * first video stream's codec, pixel format and size, and the file's duration, with Debian's ffprobe.
 */
package com.lansosdk.videoeditor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class MediaInfo {
    private final String path;
    /** Seconds. */
    public float vDuration;
    public int vWidth;
    public int vHeight;
    public String vCodecName;
    public String vPixelFmt;

    public MediaInfo(String path) {
        this.path = path;
    }

    /** False when the file can't be read or holds no video. */
    public boolean prepare() {
        Map<String, String> values = new HashMap<>();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=codec_name,width,height,pix_fmt:format=duration",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int equals = line.indexOf('=');
                    if (equals > 0) {
                        values.put(line.substring(0, equals), line.substring(equals + 1));
                    }
                }
            }
            if (process.waitFor() != 0 || !values.containsKey("width")) {
                return false;
            }
            vCodecName = values.get("codec_name");
            vPixelFmt = "unknown".equals(values.get("pix_fmt")) ? null : values.get("pix_fmt");
            vWidth = Integer.parseInt(values.get("width"));
            vHeight = Integer.parseInt(values.get("height"));
            vDuration = Float.parseFloat(values.get("duration"));
            return vWidth > 0 && vDuration > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return "MediaInfo{" + path + ", " + vCodecName + " " + vPixelFmt + " " + vWidth + "x" + vHeight + ", " + vDuration + "s}";
    }
}
