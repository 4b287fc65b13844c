/*
 * Plain holder of the signature drawing screen's views. Every field is public and mutable and
 * stays null until the owning fragment assigns it. The class runs no logic of its own.
 */
package cards;

import com.cytatec.utility.pdftool.utility.SignatureView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_signature_draw (SignatureDrawFragment creates it empty and fills it):
 * clear and save buttons, the four colour cards and the drawing view.
 */
public final class SignatureDrawBinding {
    public MaterialButton btnClear;
    public MaterialButton btnSave;
    public MaterialCardView colorBlack;
    public MaterialCardView colorBlue;
    public MaterialCardView colorGreen;
    public MaterialCardView colorRed;
    public SignatureView signatureView;
}
