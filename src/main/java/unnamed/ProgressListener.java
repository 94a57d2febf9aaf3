/*
 * Receives each progress value ProgressChromeClient gets, before its injection checks.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int progress);
}
