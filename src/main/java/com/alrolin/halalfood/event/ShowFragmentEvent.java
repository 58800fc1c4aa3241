/*
 * Bundles a page number, a title and a search-active flag into one mutable event, with a getter
 * and setter for each field. The page is a boxed Integer, so it may be null.
 */
package com.alrolin.halalfood.event;

//ShowFragmentEvent Class
public class ShowFragmentEvent {
    private Integer page;
    private String title;
    private boolean isSearchActive;

    public Integer getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSearchActive() {
        return isSearchActive;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSearchActive(boolean searchActive) {
        isSearchActive = searchActive;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShowFragmentEvent(Integer page, String title, boolean isSearchActive) {
        this.page = page;
        this.title = title;
        this.isSearchActive = isSearchActive;
    }

    /**
     * This constructor leaves isSearchActive at its default of false.
     */
    public ShowFragmentEvent(Integer page, String title) {
        this.page = page;
        this.title = title;
    }
}
