package listeners;

/**
 * Receives the tap on a preference row's image.
 */
public interface ItemClickHandler {
    void onItemClick();
}
