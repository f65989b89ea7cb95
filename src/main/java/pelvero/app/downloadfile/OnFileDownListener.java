/*
 * Callback reporting a status code, an object, progress, and current and total sizes.
 */
package pelvero.app.downloadfile;

public interface OnFileDownListener {
    void onFileDownStatus(int status, Object obj, int progress, long currentSize, long totalSize);
}
