package unnamed;

/** Told by the refresh layout when the user pulls for a refresh or for more. */
public interface Selectable {
    void onRefresh(u689 refreshLayout);

    void onLoadMore(u689 refreshLayout);
}
