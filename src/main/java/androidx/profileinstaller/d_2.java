/*
 * Callback: q receives a code and data, and o takes no arguments.
 */
package androidx.profileinstaller;

public interface d_2 {
    void q(int resultCode, Object data);

    void o();
}
