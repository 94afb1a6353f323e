/*
 * Stand-in for the EpMedia editor's listener (VideoHandle), which can't be had.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** 0 to 1. */
    void onProgress(float progress);
}
