/*
 * Actions a share-options sheet button reports to its selector.
 */
package app.home.ui;

public enum ShareAction {
    MERGE,
    SIGN,
    SPLIT,
    ORGANIZE,
    IMAGE_TO_PDF,
    CREATE_PDF
}
