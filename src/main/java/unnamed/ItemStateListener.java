package unnamed;

/**
 * Callbacks for item drag, move, reorder, resize, scale, selection and toggle events. Sizes come
 * with their maxSize.
 */
public interface ItemStateListener extends Selectable, Observable {
  void onItemDragged(ItemModel model, boolean dragging, float percent, int offset, int size, int maxSize);

  void onItemMoved(ItemView view, int size, int maxSize);

  void onItemReordered(ItemView view, int size, int maxSize);

  void onItemResized(ItemModel model, int size, int maxSize);

  void onItemScaled(ItemView view, boolean dragging, float percent, int offset, int size, int maxSize);

  void onItemSelected(ItemModel model, boolean selected);

  void onItemSized(ItemModel model, int size, int maxSize);

  void onItemToggled(ItemView view, boolean selected);
}
