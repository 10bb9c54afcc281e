/*
 * Callbacks ConfirmDialog runs before closing: onPositive for the positive row, onNegative for the
 * confirm icon.
 */
package ads;

public interface DialogActionListener {
    void onNegative();

    void onPositive();
}
