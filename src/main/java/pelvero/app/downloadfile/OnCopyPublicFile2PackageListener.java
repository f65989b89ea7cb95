/*
 * Single-method callback that hands the listener one untyped result object.
 */
package pelvero.app.downloadfile;

public interface OnCopyPublicFile2PackageListener {
    void onCopyPublicFile2Package(Object obj);
}
