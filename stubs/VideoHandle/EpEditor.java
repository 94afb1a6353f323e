/*
 * Stand-in for the EpMedia editor (VideoHandle), which can't be had: the speed change is handed to
 * Debian's ffmpeg (through the video SDK stand-in's VideoEditor) on a thread of its own.
 */
package VideoHandle;

import com.lansosdk.videoeditor.VideoEditor;

public class EpEditor {
    public enum PTS {
        ALL
    }

    /** Writes in at the given speed to exactly out: the picture by setpts, the sound by atempo. */
    public static void changePTS(String in, String out, float speed, PTS pts, OnEditorListener listener) {
        new Thread(() -> {
            StringBuilder tempo = new StringBuilder();
            float left = speed;
            for (; left > 2f; left /= 2f) {
                tempo.append("atempo=2.0,");
            }
            for (; left < 0.5f; left /= 0.5f) {
                tempo.append("atempo=0.5,");
            }
            tempo.append("atempo=").append(left);
            VideoEditor editor = new VideoEditor();
            editor.setOnProgessListener((v, percent) -> listener.onProgress(percent / 100f));
            int code = editor.executeVideoEditor(new String[]{"-i", in, "-filter:v", "setpts=PTS/" + speed,
                    "-filter:a", tempo.toString(), "-c:v", "libx264", "-pix_fmt", "yuv420p", "-fps_mode", "passthrough", out});
            if (code == 0) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }).start();
    }
}
