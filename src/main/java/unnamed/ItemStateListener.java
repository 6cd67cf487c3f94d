/*
 * Combines SmartRefreshLayout's refresh/load-more and state-change listeners with eight extra
 * callbacks, four taking a RefreshHeader and four taking a RefreshFooter, so one object can follow
 * the whole pull cycle.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * SmartRefreshLayout's header and footer callbacks (drag, release, animation, finish). Sizes come
 * with their maxSize.
 */
public interface ItemStateListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
  /**
   * Passes the dragging flag, a float percent and a pixel offset along with size and maxSize;
   * onItemScaled carries the same parameters for a footer.
   */
  void onItemDragged(RefreshHeader header, boolean dragging, float percent, int offset, int size, int maxSize);

  void onItemMoved(RefreshFooter footer, int size, int maxSize);

  void onItemReordered(RefreshFooter footer, int size, int maxSize);

  void onItemResized(RefreshHeader header, int size, int maxSize);

  void onItemScaled(RefreshFooter footer, boolean dragging, float percent, int offset, int size, int maxSize);

  void onItemSelected(RefreshHeader header, boolean selected);

  void onItemSized(RefreshHeader header, int size, int maxSize);

  void onItemToggled(RefreshFooter footer, boolean selected);
}
