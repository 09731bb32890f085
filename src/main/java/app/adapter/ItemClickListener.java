/*
 * Click callback that receives the clicked view and its bound item.
 */
package app.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, Object item);
}
