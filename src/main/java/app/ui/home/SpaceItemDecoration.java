/*
 * The space is converted once at construction and then applied as left and right offsets.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space, in dp, on both sides of each item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space, Context context) {
        // Converts dp to px with rounding: 8 dp at density 2.75 gives 22 px.
        this.space = Math.round(space * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // There is no top or bottom offset, and neighbouring items end up 2 × space apart.
        outRect.set(space, 0, space, 0);
    }
}
