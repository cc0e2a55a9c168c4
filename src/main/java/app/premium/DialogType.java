/*
 * Visual styles for createMessageDialog, which selects the style by ordinal.
 */
package app.premium;

public enum DialogType {
    ERROR,
    INFO,
    WARNING;

    DialogType() {}
}
