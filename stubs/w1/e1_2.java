// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder: a = itemView, b() = getBindingAdapterPosition().
package w1;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class e1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public e1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getBindingAdapterPosition();
    }
}
