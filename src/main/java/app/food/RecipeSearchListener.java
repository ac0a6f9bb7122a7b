package app.food;

/** Actions on a row of search results: tap it, tick it, untick it, or refresh the list. */
public interface RecipeSearchListener {
    void onRecipeSelected(long id);

    void onRecipeAdded(long id);

    void onRecipeRemoved(long id);

    void onRecipeRefresh();
}
