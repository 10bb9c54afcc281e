/*
 * Receives the font picker's result: a chosen font name, or a cancel.
 */
package app.dialog;

public interface FontSelectionListener {
    void onCancel();

    void onFontSelected(String fontName);
}
