/*
 * Only aliases: each field is the same holder as an inherited one, and result and processState
 * both share rotationState.
 */
package app.pdf2;

import androidx.lifecycle.e0_2;

/** The rotate tool's view model, scoped to the rotatePdfFragment back-stack entry. */
public final class RotateViewModel extends PdfPreviewViewModel {
    public final e0_2 settingsState = document;
    public final e0_2 state = operationState;
    public final e0_2 result = rotationState;
    public final e0_2 processState = rotationState;
}
