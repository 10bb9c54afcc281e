/*
 * Receives the sound picker's result: a chosen list position, or a cancel.
 */
package app.dialog;

public interface SoundSelectionListener {
    void onCancel();

    void onSoundSelected(int position);
}
