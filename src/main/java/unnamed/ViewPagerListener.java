/*
 * Callbacks for pager scroll state, scroll offsets, page selection, load completion and refresh
 * events.
 */
package unnamed;

public interface ViewPagerListener{
    
    void onPageScrollStateChanged(int state);
    
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    
    void onPageSelected(int position);
    
    void onPageLoadComplete();
    
    void onPageRefresh(); 
}
