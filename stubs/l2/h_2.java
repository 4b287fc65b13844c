// Stands for androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback (c = onPageSelected).
package l2;

import androidx.viewpager2.widget.ViewPager2;

public abstract class h_2 extends ViewPager2.OnPageChangeCallback {
    public abstract void c(int position);

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
