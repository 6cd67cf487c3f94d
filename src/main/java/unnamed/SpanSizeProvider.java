/*
 * Supplies how many grid spans an item occupies, given the GridLayoutManager, view type and
 * position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
  int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
